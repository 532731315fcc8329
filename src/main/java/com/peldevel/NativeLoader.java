package com.peldevel;

/**
 * NativeLoader - 加载 JNI 原生库，方法由原生库实现
 */
public class NativeLoader {
    static {
        // Runs once, on first use of this class; if loading fails, the class cannot initialize.
        System.loadLibrary("rdjzzwiv");
    }

    public static native void u486w568h182mmclassesCyL(int index);

    public static native void u486w568h182mmclasses2CyL(int index);

    public static native void u486w568h182mmclasses3CyL(int index);
}
