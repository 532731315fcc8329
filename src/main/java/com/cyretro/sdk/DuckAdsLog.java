/*
 * Debug-gated logging plus a few lookups of application info. log and info print only when
 * DuckAdsManager.adsGameValue is set and reports debug. The Context helpers read the app's
 * debuggable flag, manifest meta-data and version name, returning "" when the package lookup
 * fails.
 */
package com.cyretro.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.peldevel.NativeLoader;

/**
 * 日志相关
 */
public class DuckAdsLog {
    static {
        NativeLoader.registerNatives(12);
    }

    public static final String TAG = "DuckAds";

    private static boolean isDebug() {
        // Logging stays off while adsGameValue is null, for example before the manager sets it.
        return DuckAdsManager.adsGameValue != null && DuckAdsManager.adsGameValue.getDebug();
    }

    /**
     * 向控制台输出日志
     *
     * @param message 日志内容
     */
    public static void log(String message) {
        if (isDebug()) {
            Log.d(TAG, message);
        }
    }

    /**
     * 向控制台输出日志
     *
     * @param tag     输出标签
     * @param message 日志内容
     */
    public static void info(String tag, String message) {
        if (isDebug()) {
            Log.i(tag, message);
        }
    }

    /**
     * Reads the FLAG_DEBUGGABLE bit of the build, independently of the logging switch above.
     */
    public static boolean isDebuggable(Context ctx) {
        // 应用是否为可调试构建
        return (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void info(Context ctx, String first, String second) {
        // Adds the package name, e.g. info(ctx, "Ads", "ready") logs "ready (com.example.app)"
        // under tag "Ads", still only in debug.
        info(first, second + " (" + ctx.getPackageName() + ")");
    }

    public static String getMetaData(Context ctx, String value) {
        // 应用清单里名为 value 的 meta-data，未设置时为 ""
        try {
            ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta-data bundle, a missing key, or a value that is not a string all give
            // "".
            String setting = info.metaData == null ? null : info.metaData.getString(value);
            return setting == null ? "" : setting;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getVersionName(Context ctx) {
        // 应用版本名
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

}
