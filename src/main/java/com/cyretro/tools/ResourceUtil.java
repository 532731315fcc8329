/*
 * Looks up resource ids by name in the app's own package through Resources.getIdentifier, with one
 * method per resource type.
 */
package com.cyretro.tools;

import android.content.Context;

import com.peldevel.NativeLoader;

public class ResourceUtil {
    static {
        NativeLoader.registerNatives(43);
    }

    /**
     * This and every method below return 0 when no resource of that type and name exists, so
     * callers must treat 0 as not found.
     */
    public static int getRawId(Context context, String name) {
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }
    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
    public static int getColorId(Context context, String name) {
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }
    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
    public static int getStyleId(Context context, String name) {
        return context.getResources().getIdentifier(name, "style", context.getPackageName());
    }
}
