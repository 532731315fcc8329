/*
 * Loads one interstitial ad, either image or video, for a given activity, and shows it once the ad
 * SDK reports it is ready. loadImageAd or loadVideoAd builds a new SDK ad from the unit id
 * configured in AdConfig, attaches the two shared listeners and records adType 1 or 2. The
 * listeners read adType to choose between showAd and showVideoAd. The object is a lazily created
 * singleton, so interstitialAd, activity and adType are shared, and each load replaces the ad from
 * the previous one. Every SDK callback also shows a short toast on the stored activity.
 */
package com.jaldedor.ad;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import com.welravel.jaldedor.AdConfig;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class InterstitialAd {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static InterstitialAd instance;
    private UnifiedVivoInterstitialAd interstitialAd;
    private AdParams videoParams;
    private AdParams imageParams;
    public Activity activity;
    /**
     * Stays 0 until the first load, is 1 after loadImageAd and 2 after loadVideoAd; the listener
     * callbacks branch on it.
     */
    private int adType;
    /**
     * Static accessor that the anonymous listeners call with InterstitialAd.this to read the
     * current type.
     */
    public static int getAdType(InterstitialAd adInstance) {
        return adInstance.adType;
    }

    /**
     * The unlocked check returns an existing instance quickly, and the recheck inside the lock
     * stops two first callers from each creating one.
     */
    public static InterstitialAd getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (InterstitialAd.class) {
            if (instance == null) {
                instance = new InterstitialAd();
            }
            return instance;
        }
    }

    /**
     * Does nothing if no load has run yet, because interstitialAd is still null.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.showAd();
        }
    }

    public static void showInterstitialAdOf(InterstitialAd instance) {
        instance.showInterstitialAd();
    }

    /**
     * The video show call needs the activity stored by the most recent load.
     */
    private void showVideoInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.showVideoAd(activity);
        }
    }

    public static void showVideoInterstitialOf(InterstitialAd instance) {
        instance.showVideoInterstitial();
    }

    private UnifiedVivoInterstitialAdListener interstitialListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            Toast.makeText(activity, "onAdReady", Toast.LENGTH_SHORT).show();
            // Image ads (type 1) are shown as soon as the material is ready, while video ads (type
            // 2) wait for onVideoCached in mediaListener.
            if (InterstitialAd.getAdType(InterstitialAd.this) == 1) {
                InterstitialAd.showInterstitialAdOf(InterstitialAd.this);
            }
        }

        @Override
        public void onAdShow() {
            Toast.makeText(activity, "onAdShow", Toast.LENGTH_SHORT).show();
            // Runs for any type except 2, including 0 before a load, and only on API levels up to
            // S, which is Android 12.
            if (InterstitialAd.getAdType(InterstitialAd.this) != 2 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A Handler made without a looper binds to the current thread's looper;
                        // running inside runOnUiThread makes that the main looper, so the 1000 ms
                        // delay is timed there.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                }).start();
                            }
                        }, 1000);
                    }
                });
            }
        }

        @Override
        public void onAdClose() {
            Toast.makeText(activity, "onAdClose", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Toast.makeText(activity, "onAdFailed" + vivoAdError.getMsg(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onAdClick() {
            Toast.makeText(activity, "onAdClick", Toast.LENGTH_SHORT).show();
        }
    };

    public void loadImageAd(Activity activity) {
        this.activity = activity;
        String bannerID = AdConfig.getInstance().getAdUnitId(AdConfig.interstitialPosKey);
        imageParams = new AdParams.Builder(bannerID)
                .setFloorPrice(20)
                .build();
        interstitialAd = new UnifiedVivoInterstitialAd(activity, imageParams, interstitialListener);
        interstitialAd.loadAd();
        interstitialAd.setMediaListener(mediaListener);
        adType = 1;
    }

    /**
     * Unlike loadImageAd, this attaches the media listener before requesting, so onVideoCached can
     * trigger showVideoAd for type 2.
     */
    public void loadVideoAd(Activity activity) {
        this.activity = activity;
        String bannerID = AdConfig.getInstance().getAdUnitId(AdConfig.interstitialVideoPosKey);
        videoParams = new AdParams.Builder(bannerID)
                .setFloorPrice(20)
                .build();
        interstitialAd = new UnifiedVivoInterstitialAd(activity, videoParams, interstitialListener);
        interstitialAd.setMediaListener(mediaListener);
        interstitialAd.loadVideoAd();
        adType = 2;
    }

    private MediaListener mediaListener = new MediaListener() { // 媒体相关监听器
        @Override
        public void onVideoStart() {
            Toast.makeText(activity, "onVideoStart", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onVideoPause() {
            Toast.makeText(activity, "onVideoPause", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onVideoCached() {
            Toast.makeText(activity, "onVideoCached", Toast.LENGTH_SHORT).show();
            // Routes by type: 1 calls showAd, 2 calls showVideoAd with the stored activity, and 0
            // shows nothing.
            if (InterstitialAd.getAdType(InterstitialAd.this) == 1) {
                InterstitialAd.showInterstitialAdOf(InterstitialAd.this);
            } else if (InterstitialAd.getAdType(InterstitialAd.this) == 2) {
                InterstitialAd.showVideoInterstitialOf(InterstitialAd.this);
            }
            //视频加载完再调用show
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Toast.makeText(activity, "onVideoError", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onVideoCompletion() {
            Toast.makeText(activity, "onVideoCompletion", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onVideoPlay() {
            Toast.makeText(activity, "onVideoPlay", Toast.LENGTH_SHORT).show();
        }
    };

}
