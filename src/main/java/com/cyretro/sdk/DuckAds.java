/*
 * Base class for an ad platform. It keeps the main activity and its WindowManager, set by the init
 * calls. Each show method defaults to at once reporting ADS_FAILED, so a platform overrides only
 * the ad types it supports, and callers always receive a result. The lifecycle hooks and
 * hideBanner default to doing nothing.
 */
package com.cyretro.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.WindowManager;

import com.peldevel.NativeLoader;
import com.cyretro.api.IDuckAdsListener;

public abstract class DuckAds implements IDuckAds {
    /**
     * Set only by mainActivityInit; getActivity returns null until then.
     */
    public Activity mainActivity = null;
    public WindowManager wm;

    static {
        NativeLoader.registerNatives(32);
    }

    /**
     * Only the WindowManager is taken from the splash activity; mainActivity stays unset.
     */
    public void splashActivityInit(Activity activity) {
        wm = activity.getWindowManager();
    }

    public void mainActivityInit(Activity activity) {
        mainActivity = activity;
        wm = activity.getWindowManager();
    }

    public void applicationInit(Context applicationContext) {
        DuckAdsLog.log(getClass().getSimpleName() + " applicationInit " + applicationContext.getPackageName());
    }

    public void showSplashAd(DuckAdsRuntimeItem curItem, IDuckAdsListener iDuckAdsListener) {
        // 该平台不支持此广告类型
        iDuckAdsListener.onAdsCurrentState(IDuckAdsListener.ADS_FAILED);
    }

    public void showBanner(DuckAdsRuntimeItem curItem, IDuckAdsListener iDuckAdsListener) {
        // 该平台不支持此广告类型
        iDuckAdsListener.onAdsCurrentState(IDuckAdsListener.ADS_FAILED);
    }

    public void hideBanner() {
        // 没有横幅时无需隐藏
    }

    public void showFullScreen(DuckAdsRuntimeItem curItem, IDuckAdsListener iDuckAdsListener) {
        // 该平台不支持此广告类型
        iDuckAdsListener.onAdsCurrentState(IDuckAdsListener.ADS_FAILED);
    }

    public void showInterstitial(DuckAdsRuntimeItem curItem, IDuckAdsListener iDuckAdsListener) {
        // 该平台不支持此广告类型
        iDuckAdsListener.onAdsCurrentState(IDuckAdsListener.ADS_FAILED);
    }

    public void showFeed(DuckAdsRuntimeItem curItem, IDuckAdsListener iDuckAdsListener) {
        // 该平台不支持此广告类型
        iDuckAdsListener.onAdsCurrentState(IDuckAdsListener.ADS_FAILED);
    }

    public void showReward(DuckAdsRuntimeItem curItem, IDuckAdsListener iDuckAdsListener) {
        // 该平台不支持此广告类型
        iDuckAdsListener.onAdsCurrentState(IDuckAdsListener.ADS_FAILED);
    }

    public void showNativeIcon(DuckAdsRuntimeItem curItem, IDuckAdsListener iDuckAdsListener) {
        // 该平台不支持此广告类型
        iDuckAdsListener.onAdsCurrentState(IDuckAdsListener.ADS_FAILED);
    }

    public Activity getActivity() {
        return mainActivity;
    }

    public void onNewIntent(Intent intent) {
        // 平台按需覆盖的生命周期回调
    }

    public void onStart() {
        // 平台按需覆盖的生命周期回调
    }

    public void onPause() {
        // 平台按需覆盖的生命周期回调
    }

    public void onResume() {
        // 平台按需覆盖的生命周期回调
    }

    public void onStop() {
        // 平台按需覆盖的生命周期回调
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // 平台按需覆盖的生命周期回调
    }

    public void onDestroy() {
        // 平台按需覆盖的生命周期回调
    }
}
