package com.cyretro.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.WindowManager;

import com.peldevel.NativeLoader;
import com.cyretro.api.IDuckAdsListener;

/**
 * The lifecycle methods mirror Activity callbacks, so they are meant to be called from the
 * matching host callbacks.
 */
public abstract class DuckAds implements IDuckAds {
    /**
     * Null until something assigns it.
     */
    public Activity mainActivity = null;
    public WindowManager wm;

    static {
        // Binds every native method of this class when it first loads.
        NativeLoader.registerNatives(32);
    }

    /**
     * There are three init points, for the splash activity, the main activity and the application
     * context.
     */
    public native void splashActivityInit(Activity activity);

    public native void mainActivityInit(Activity activity);

    public native void applicationInit(Context applicationContext);

    public native void showSplashAd(DuckAdsRuntimeItem curItem, IDuckAdsListener iDuckAdsListener);

    public native void showBanner(DuckAdsRuntimeItem curItem, IDuckAdsListener iDuckAdsListener);

    public native void hideBanner();

    public native void showFullScreen(DuckAdsRuntimeItem curItem, IDuckAdsListener iDuckAdsListener);

    public native void showInterstitial(DuckAdsRuntimeItem curItem, IDuckAdsListener iDuckAdsListener);

    public native void showFeed(DuckAdsRuntimeItem curItem, IDuckAdsListener iDuckAdsListener);

    public native void showReward(DuckAdsRuntimeItem curItem, IDuckAdsListener iDuckAdsListener);

    public native void showNativeIcon(DuckAdsRuntimeItem curItem, IDuckAdsListener iDuckAdsListener);

    public native Activity getActivity();

    public native void onNewIntent(Intent intent);

    public native void onStart();

    public native void onPause();

    public native void onResume();

    public native void onStop();

    public native void onConfigurationChanged(Configuration newConfig);

    public native void onDestroy();
}
