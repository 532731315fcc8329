package com.cyretro.sdk;

import android.content.Context;

import com.peldevel.NativeLoader;

/**
 * All members are static natives; the block below binds them when the class first initializes,
 * which happens before any call.
 */
public class DuckAdsUtils {
    static {
        NativeLoader.u486w568h182mmclasses2CyL(81);
    }

    public static native boolean getOrientation(Context context);
    public static native String getCacheData(Context context, String key);
    public static native void save(Context context, String key, String str);
    public static native void m1e(Context context);
    public static native String getProcessName(Context context);
    public static native String getAppName(Context context);
    public static native String m4b(Context context);
}
