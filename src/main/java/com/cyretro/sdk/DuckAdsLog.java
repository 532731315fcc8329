package com.cyretro.sdk;

import android.content.Context;

import com.peldevel.NativeLoader;

/**
 * 日志相关
 */
public class DuckAdsLog {
    static {
        // Binds this class's native methods under 12 on first initialization. The static methods
        // below throw UnsatisfiedLinkError if called while unbound.
        NativeLoader.registerNatives(12);
    }

    /**
     * 向控制台输出日志
     *
     * @param message 日志内容
     */
    public static native void log(String message);

    /**
     * 向控制台输出日志
     *
     * @param tag     输出标签
     * @param message 日志内容
     */
    public static native void info(String tag, String message);

    public static native boolean m22b(Context ctx);

    public static native void m24a(Context ctx, String first, String second);

    public static native String m25a(Context ctx, String value);

    public static native String m26a(Context ctx);

}
