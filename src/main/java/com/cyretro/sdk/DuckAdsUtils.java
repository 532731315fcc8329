/*
 * Static helpers around a Context: an orientation check, a private string cache in shared
 * preferences, the current process and app names, and the config URL from manifest metadata.
 */
package com.cyretro.sdk;

import android.content.Context;

import com.peldevel.NativeLoader;

public class DuckAdsUtils {
    static {
        NativeLoader.registerNatives(81);
    }

    public static final String CACHE_NAME = "duck_ads_cache";
    public static final String CONFIG_URL_KEY = "duckads.config_url";

    /**
     * Any orientation other than landscape, including undefined, counts as portrait.
     */
    public static boolean getOrientation(Context context) {
        // true 为竖屏
        return context.getResources().getConfiguration().orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }
    /**
     * A missing key reads as "".
     */
    public static String getCacheData(Context context, String key) {
        return context.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE).getString(key, "");
    }
    /**
     * apply writes to disk in the background, but the in-memory value updates at once, so an
     * immediate getCacheData sees it.
     */
    public static void save(Context context, String key, String str) {
        context.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE).edit().putString(key, str).apply();
    }
    public static void clearCache(Context context) {
        // 清空缓存
        context.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
    /**
     * Finds this process's pid in the running process list. If the list is unavailable or has no
     * match, it falls back to the package name.
     */
    public static String getProcessName(Context context) {
        android.app.ActivityManager manager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        java.util.List<android.app.ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        for (int i = 0; processes != null && i < processes.size(); i++) {
            if (processes.get(i).pid == android.os.Process.myPid()) {
                return processes.get(i).processName;
            }
        }
        return context.getPackageName();
    }
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
    public static String getConfigUrl(Context context) {
        // 广告配置服务器地址：应用清单里的 meta-data CONFIG_URL_KEY，未设置时为 ""
        return DuckAdsLog.getMetaData(context, CONFIG_URL_KEY);
    }
}
