package com.cyretro.plat.impl.vivo;

import com.peldevel.NativeLoader;

public class setconfig {
    static {
        // Binds every native setter below when the class loads.
        NativeLoader.registerNatives(3);
    }

    // 设置AdType
    public static native void setByType(String AdType);
    // 设置template的posId
    public static native void template(int poistion);
    // 设置inline的posId
    public static native void inline(int poistion);
    // 设置banner的posId
    public static native void banner(int poistion);
    // 设置reward的posId
    public static native void reward(int poistion);
    // 设置splash的posId
    public static native void splash(int poistion);
}
