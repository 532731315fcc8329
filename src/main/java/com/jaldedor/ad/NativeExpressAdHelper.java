/*
 * Loads a native express ad into a centered FrameLayout added over the given activity, in one of
 * two layouts. The layouts differ in ad unit key, requested width and the adType value they
 * record. The load methods build the container and start the request. The shared NativeAdListener
 * then calls setAdView and showAd when the ad is ready, and later empties the container and
 * destroys the view. The listener stores its auto-close timer in the package-visible handler and
 * closeTask fields.
 */
package com.jaldedor.ad;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welravel.jaldedor.AdConfig;
import com.welravel.sdk.core.Logger;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class NativeExpressAdHelper {

    /**
     * Written by NativeAdListener when a show arms the auto-close; both are null when no close is
     * pending.
     */
    Runnable closeTask;
    Handler handler;

    private UnifiedVivoNativeExpressAd nativeAd;
    private FrameLayout.LayoutParams layoutParams;
    private VivoNativeExpressView adView;
    public Activity activity;
    private  ViewGroup container;
    private int adType;
    private boolean destroyed;
    private boolean fixedWidth;

    private static NativeExpressAdHelper instance;

    public NativeExpressAdHelper(){

    }

    /**
     * Returns an existing instance without locking; first callers synchronize on the class and
     * check again, so only one instance is created here.
     */
    public static NativeExpressAdHelper getInstance() {
        if (instance != null) {
             return instance;
        }else{
            synchronized(NativeExpressAdHelper.class) {
                if(instance == null){
                     instance = new NativeExpressAdHelper();
                }
                return instance;
            }
         }
    }


    public void loadLeftRightAd(Activity activity) {
        Logger.log(Logger.TAG,"activity====="+(activity == null));
        if (activity == null) {
            return;
        }
        Logger.log(Logger.TAG,"左右");
        this.activity = activity;
        // Destroys the ad view from an earlier load and empties its container before a new
        // container is built.
        if (adView != null) {
            adView.destroy();
            container.removeAllViews();
        }
        container = new FrameLayout(activity);
        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.topMargin = 0;
        container.setLayoutParams(layoutParams);
        // addContentView places the container over the activity's existing content instead of
        // replacing it, and WRAP_CONTENT with CENTER gravity centers the ad.
        activity.addContentView(container, layoutParams);
        int nativeWidth = AdConfig.getInstance().nativeWidth;
        int nativeHeight = AdConfig.getInstance().nativeHeight;
        String adUnitId = AdConfig.getInstance().getAdUnitId(AdConfig.NATIVE_LEFT_RIGHT_KEY);
        AdParams nativeParams = new AdParams.Builder(adUnitId)
                .setVideoPolicy(1)
                .build();
        // Without a width setting, the request uses the SDK default; a positive configured
        // nativeWidth switches this layout to a request with width 400.
        if(fixedWidth == false){
            if (nativeWidth > 0) {
                nativeParams = new AdParams.Builder(adUnitId)
                        .setVideoPolicy(1)
                        .setNativeExpressWidth(400)
                        .build();
            }
        }
        // Callbacks for this request go to adListener, a field initialised during construction, so
        // it already exists when a load runs.
        nativeAd = new UnifiedVivoNativeExpressAd(this.activity, nativeParams, adListener);
        // 2、加载广告
        nativeAd.loadAd();
        // adType is set after loadAd returns; NativeAdListener reads it in onAdShow to pick the
        // statistic code.
        adType = 2;
    }
    public void loadUpDownAd(Activity activity) {
        Logger.log(Logger.TAG,"activity====="+(activity == null));
        if (activity == null) {
            return;
        }
        Logger.log(Logger.TAG,"上下");
        this.activity = activity;
        if (adView != null) {
            adView.destroy();
            container.removeAllViews();
        }
        container = new FrameLayout(activity);
        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.topMargin = 0;
        container.setLayoutParams(layoutParams);
        activity.addContentView(container, layoutParams);
        int nativeWidth = AdConfig.getInstance().nativeWidth;
        int nativeHeight = AdConfig.getInstance().nativeHeight;
        String adUnitId = AdConfig.getInstance().getAdUnitId(AdConfig.NATIVE_TOP_BOTTOM_KEY);
        AdParams nativeParams = new AdParams.Builder(adUnitId)
                .setVideoPolicy(1)
                .build();
        if(fixedWidth == false){
            if (nativeWidth > 0) {
                nativeParams = new AdParams.Builder(adUnitId)
                        .setVideoPolicy(1)
                        .setNativeExpressWidth(nativeWidth)
                        .build();
            }
        }
        nativeAd = new UnifiedVivoNativeExpressAd(this.activity, nativeParams, adListener);
        // 2、加载广告
        nativeAd.loadAd();
        adType = 1;
    }

    /**
     * 模板广告事件监听
     */
    private UnifiedVivoNativeExpressAdListener adListener = new NativeAdListener(this);

    /**
     * 将加载好的广告view添加到容器中显示
     */
    public void showAd() {
        // Does nothing until the listener has stored a view through setAdView; removeAllViews
        // first keeps a single ad in the container.
        if (adView != null) {
            adView.setMediaListener(mediaListener);

            // 将NativeExpressView添加到容器内显示
            container.removeAllViews();
            container.addView(adView, layoutParams);
        }
    }

    void cancelPendingClose() {
        // Acts only when a timer is pending; clearing both fields makes later calls do nothing
        // until the next show arms a timer again.
        if (handler != null && closeTask != null) {
            handler.removeCallbacks(closeTask);
            handler = null;
            closeTask = null;
        }
    }

    int getAdType() {
        return adType;
    }

    ViewGroup getContainer() {
        return container;
    }

    VivoNativeExpressView getAdView() {
        return adView;
    }

    void setAdView(VivoNativeExpressView adView) {
        this.adView = adView;
    }

    /**
     * 媒体播放状态监听（空实现）
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
        }

        @Override
        public void onVideoPause() {
        }

        @Override
        public void onVideoPlay() {
        }

        @Override
        public void onVideoCompletion() {
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
        }

        @Override
        public void onVideoCached() {
        }
    };

}
