package com.cyretro.tools;

import android.content.Context;

import com.peldevel.NativeLoader;

/**
 * Every lookup takes a Context and a resource name and returns an int; the static block binds
 * these natives on first use.
 */
public class ResourceUtil {
    static {
        NativeLoader.u486w568h182mmclasses2CyL(43);
    }

    public static native int getRawId(Context context, String name);
    public static native int getStringId(Context context, String name);
    public static native int getColorId(Context context, String name);
    public static native int getId(Context context, String name);
    public static native int getLayoutId(Context context, String name);
    public static native int getDrawableId(Context context, String name);
    public static native int getStyleId(Context context, String name);
}
