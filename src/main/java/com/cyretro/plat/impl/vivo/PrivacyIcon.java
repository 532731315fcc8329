package com.cyretro.plat.impl.vivo;

import com.peldevel.NativeLoader;

public class PrivacyIcon {
    static {
        // Binds the native show once, on class load.
        NativeLoader.registerNatives(69);
    }

    public static native void show();
}
