/*
 * Static entry point that keeps the Application and an optional game activity class in public
 * static fields and forwards ad and lifecycle calls to DuckAdsManager. applicationInit stores the
 * Application, copies the game value's custom activity when one is set, then hands both to
 * DuckAdsManager.initApp. The lifecycle methods relay onResume and onPause to the manager, while
 * onDestroy goes to each registered IDuckAds.
 */
package com.cyretro.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.cyretro.sdk.DuckAdsManager;
import com.cyretro.sdk.IDuckAds;
import com.peldevel.NativeLoader;

/**
 * DuckAdsApi - 广告系统总入口（JNI 层）
 */
public final class DuckAdsApi {

    /**
     * Written by applicationInit and by setApplication, so the later of the two calls decides the
     * value.
     */
    public static Application App;

    public static Class<?> CustomActivity;

    static {
        NativeLoader.registerNatives(70);
    }

    // ---------------- JNI 方法 ----------------

    public static void applicationInit(Application application, DuckAdsGameValue duckAdsGameValue) {
        App = application;
        // A null custom activity leaves any class set earlier through setCustomActivity in place;
        // a null duckAdsGameValue throws NullPointerException here, before DuckAdsManager.initApp
        // runs.
        if (duckAdsGameValue.getCustomActivity() != null) {
            CustomActivity = duckAdsGameValue.getCustomActivity();
        }
        DuckAdsManager.initApp(application, duckAdsGameValue);
    }

    public static void mainActivityInit(Activity activity) {
        DuckAdsManager.initMainActivity(activity);
    }

    public static void showAD(String placementId, int channelId, IDuckAdsListener duckAdsListener) {
        DuckAdsManager.ShowAd(placementId, channelId, duckAdsListener);
    }

    public static void onResume(Context activity) {
        DuckAdsManager.onResume(activity);
    }

    public static void onDestroy(Context activity) {
        // Calls onDestroy on every IDuckAds value held in DuckAdsManager.duckAdsHashMap rather
        // than forwarding a single call to the manager.
        for (IDuckAds duckAds : DuckAdsManager.duckAdsHashMap.values()) {
            duckAds.onDestroy();
        }
    }

    public static void onPause(Context activity) {
        DuckAdsManager.onPause(activity);
    }

    public static void hideBanner() {
        DuckAdsManager.hiddenBannerE();
    }

    public static void exitGame() {
        DuckAdsManager.exit();
    }

    public static void showToast(String message) {
        DuckAdsManager.runOnUiThread(new DuckAdsManager.toast(message));
    }

    public static void setApplication(Application application) {
        App = application;
    }

    public static void setCustomActivity(Class<?> cls) {
        CustomActivity = cls;
    }
}
