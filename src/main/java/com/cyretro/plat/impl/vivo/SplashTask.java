/*
 * Loads a full-screen splash ad into the container stored by Splash.show and passes its events to
 * the stored listener. The ad view replaces the container's contents when ready. A skip and the
 * end of the countdown both clear the container and report ADS_CLOSE.
 */
package com.cyretro.plat.impl.vivo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyretro.api.IDuckAdsListener;
import com.peldevel.NativeLoader;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.welravel.jaldedor.AdConfig;

class SplashTask implements Runnable{
    static {
        NativeLoader.registerNatives(45);
    }

    @Override
    public void run() {
        // 在 Splash.show 给的容器里加载开屏广告
        final IDuckAdsListener listener = Splash.listener;
        final FrameLayout container = Splash.container;
        // The fetch timeout is 3000 ms; orientation 1 is chosen for portrait and 2 otherwise.
        AdParams params = new AdParams.Builder(AdConfig.splashPosId)
                .setFetchTimeout(3000)
                .setSplashOrientation(AdConfig.isPortrait ? 1 : 2)
                .build();
        // The container's context is cast to Activity, so the container must belong to an activity
        // window.
        new UnifiedVivoSplashAd((Activity) container.getContext(), new UnifiedVivoSplashAdListener() {
            @Override
            public void onAdReady(View view) {
                // Earlier views are cleared so the splash fills the container alone, at full width
                // and height.
                container.removeAllViews();
                container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                listener.onAdsCurrentState(IDuckAdsListener.ADS_FAILED);
            }

            @Override
            public void onAdShow() {
                listener.onAdsCurrentState(IDuckAdsListener.ADS_SHOW);
            }

            @Override
            public void onAdClick() {
                listener.onAdsCurrentState(IDuckAdsListener.ADS_CLICK);
            }

            @Override
            public void onAdSkip() {
                container.removeAllViews();
                listener.onAdsCurrentState(IDuckAdsListener.ADS_CLOSE);
            }

            @Override
            public void onAdTimeOver() {
                // When the countdown ends, the ad is treated like a skip: cleared from the
                // container and reported as ADS_CLOSE.
                onAdSkip();
            }
        }, params).loadAd();
    }

}
