/*
 * Shows a splash ad over the current activity, then starts the app's main activity and finishes
 * the current one. load adds a hidden full-size FrameLayout to the content view and requests the
 * ad. onAdReady stores the ad view, and showAdView then makes the container visible with it. Skip,
 * time-over, load failure or an exception during load all end in launchMainAndFinish. The
 * singleton is its own SDK listener, and once onAdShow sets shown, later load calls return early.
 */
package com.jaldedor.ad;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welravel.sdk.core.Logger;
import com.welravel.jaldedor.AdConfig;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import java.util.HashMap;

public class SplashAd implements UnifiedVivoSplashAdListener {

    /**
     * Set only by onAdShow; once true, load adds no container and makes no request.
     */
    public  boolean shown = false;
    private  static  SplashAd instance;
    private UnifiedVivoSplashAd splashAd;
    private AdParams adParams;
    private ViewGroup container;
    private View adView;
    public Activity activity;

    public static SplashAd getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (SplashAd.class) {
            if (instance == null) {
                instance = new SplashAd();
            }
            return instance;
        }
    }

    public void load(Activity activity) {
        this.activity = activity;
        try {
            // activity is assigned even when returning here, so launchMainAndFinish uses the
            // latest activity.
            if (shown) return;

            // The container starts GONE, so nothing covers the content until an ad view arrives.
            container = new FrameLayout(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.setVisibility(View.GONE);
            container.setLayoutParams(params);

            // Added as the last child of the content root, so it draws above the views already
            // there.
            ViewGroup decorView = activity.findViewById(android.R.id.content);
            decorView.addView(container);

            AdParams.Builder builder = new AdParams.Builder(AdConfig.splashPosId);
            builder.setFetchTimeout(3000);
            // 1 竖屏, 2 横屏
            if (AdConfig.isPortrait) {
                builder.setSplashOrientation(1);
            } else {
                builder.setSplashOrientation(2);
            }
            // The floor price is set to 100 here, unlike the value of 20 used for interstitials.
            builder.setFloorPrice(100);
            adParams = builder.build();
            // This object is passed as the listener, so the SDK calls the callbacks below.
            splashAd = new UnifiedVivoSplashAd(activity, this, adParams);
            splashAd.loadAd();

        } catch (Exception e) {
            Logger.log(Logger.TAG,"SplanAD catchException:" + e.toString());
            launchMainAndFinish();
        }
    }

    /**
     * Uses the activity stored by the last load call and the class in AdConfig.mainActivityClass.
     */
    private void launchMainAndFinish() {
        activity.startActivity(new Intent(activity, AdConfig.mainActivityClass));
        activity.finish();
    }

    public void showAdView() {
        if (adView != null) {
            container.setVisibility(View.VISIBLE);
            // Clearing the container first means a repeated call does not add the same view twice,
            // which addView would reject while the view still has a parent.
            container.removeAllViews();
            container.addView(adView);
        }
    }

    @Override
    public void onAdClick() {
        Logger.log(Logger.TAG,"onAdClick");
        AdConfig.getInstance().reportEvent(AdConfig.getInstance().activity, "开屏广告点击", null, null);
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Logger.log(Logger.TAG,"SplanAD: onAdFailed" + vivoAdError.getMsg());
        HashMap<String, Object> params = new HashMap<String,Object>() {{
            put("errcode", vivoAdError.getCode());
            put("msg", vivoAdError.getMsg());
        }};
        AdConfig.getInstance().reportEvent(AdConfig.getInstance().activity, "开屏请求fail", params, null);
        launchMainAndFinish();
    }

    @Override
    public void onAdReady(View view) { //加载素材成功回调
        Logger.log(Logger.TAG,"onAdReady");
        adView = view;
        AdConfig.getInstance().reportEvent(AdConfig.getInstance().activity, "开屏请求success", null, null);
        showAdView();
    }

    @Override
    public void onAdShow() {
        Logger.log(Logger.TAG,"SplanAD: onAdShow");
        AdConfig.getInstance().reportEvent(AdConfig.getInstance().activity, "开屏广告曝光", null, null);
        shown = true;
    }

    @Override
    public void onAdSkip() {
        Logger.log(Logger.TAG,"onAdSkip");
        // Tears down the ad view only if one was set; the main activity is launched either way.
        if (adView != null) {
            adView.setVisibility(View.GONE);
            container.removeView(adView);
            container.setVisibility(View.GONE);
            adView = null;
        }
        launchMainAndFinish();
    }

    @Override
    public void onAdTimeOver() {
        Logger.log(Logger.TAG,"onAdTimeOver");
        // Does the same teardown and launch as onAdSkip when the splash countdown ends.
        if (adView != null) {
            adView.setVisibility(View.GONE);
            container.removeView(adView);
            container.setVisibility(View.GONE);
            adView = null;
        }
        launchMainAndFinish();
    }

}
