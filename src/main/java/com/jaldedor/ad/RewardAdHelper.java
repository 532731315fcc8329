/*
 * Manages a rewarded video ad in two slots. requestingAd holds the latest load, readyAd holds the
 * ad that will be shown, and the static adReady flag marks a completed load. loadAd starts a
 * request with this object as the SDK listener, and checkAndShow promotes the request and calls
 * showAd. SDK callbacks pass on to an optional CustomListener unless listenerDisabled is set. A
 * click, acted on only while clickable is true, leads into onAdClose, which destroys the shown ad
 * and after 500 ms resumes the matching flow; the slots and flags are static and shared by all
 * instances.
 */
package com.jaldedor.ad;

import android.app.Activity;
import android.os.Handler;

import com.welravel.jaldedor.AdConfig;
import com.welravel.jaldedor.utils.AdDisplayHelper;
import com.welravel.jaldedor.utils.AdFlowStarter;
import com.welravel.jaldedor.utils.AdHider;
import com.welravel.jaldedor.utils.AdPointLauncher;
import com.welravel.jaldedor.utils.CustomListener;
import com.welravel.sdk.core.Logger;
import com.welravel.sdk.core.NetworkChecker;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import java.util.HashMap;

public class RewardAdHelper implements UnifiedVivoRewardVideoAdListener {

    private AdParams adParams;
    private static RewardAdHelper instance;

    /**
     * The slot showAd plays; only checkAndShow fills it, by promoting requestingAd, and it is
     * cleared by onAdClose or by loadAd when it still holds the replaced request.
     */
    public static UnifiedVivoRewardVideoAd readyAd;
    /**
     * The latest load, in progress or finished; set to null after a failure, after showAd plays
     * it, or when loadAd replaces it.
     */
    public static UnifiedVivoRewardVideoAd requestingAd;
    /**
     * onAdClick acts only while this is true, and onAdClose resets it to false.
     */
    public boolean clickable = false;
    public long lastClickTime = 0L;
    /**
     * Set by onAdReady and cleared by loadAd and onAdShow, so one finished load allows one show.
     */
    public static boolean adReady;
    public CustomListener listener;
    public Activity activity;
    public static boolean isCachedPlay;
    public static boolean listenerDisabled;
    /**
     * Cleared on each show and set on an accepted click; the delayed check skips onDelayedCheck
     * once it is true.
     */
    private boolean clicked = false;

    public RewardAdHelper(){
    }

    /**
     * 延迟检查：未点击时调用，当前为空实现
     */
    public void onDelayedCheck() {

    }

    private void scheduleDelayedCheck() {
        // Runs on the calling thread's looper after the auto-close delay and reads clicked when it
        // runs, not when it is scheduled.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!clicked) {
                    RewardAdHelper.this.onDelayedCheck();
                }
            }
        }, AdConfig.getAutoCloseDelay());
    }

    public static RewardAdHelper getInstance() {
        if (instance != null) {
            return instance;
        } else {
            synchronized(RewardAdHelper.class) {
                if (instance == null) {
                    instance = new RewardAdHelper();
                }
                return instance;
            }
        }
    }

    private void closeAdActivity() {
        if ("10007_Reward".equals(AdFlowStarter.getCurrentAdId())) {
            AdFlowStarter.startAdFlow(activity);
        } else if("10004_Reward".equals(AdPointLauncher.getCurrentAdId())){
            AdPointLauncher.startAdFlow(activity);
        }
    }

    /**
     * Promotes the pending request to readyAd even if it has not finished loading; showAd then
     * checks adReady. The promotion happens before the null-activity check. showAd shows on this
     * activity.
     */
    public void checkAndShow(Activity activity) {
        if (requestingAd != null) {
            readyAd = requestingAd;
        }
        if(activity == null) {
            return;
        }
        isCachedPlay = false;
        // With nothing to show, only the listener hears of the failure; the activity is still kept
        // for a later flow resume.
        if (readyAd == null) {
            this.activity = activity;
            if (listener != null && !listenerDisabled) {
                listener.onAdFailed(null);
            }
        } else {
            showAd(activity);
        }
    }

    /**
     * Destroys the previous request and clears the ready flag before starting a new one, so only
     * the newest load can be promoted, and only once it has loaded. Its callbacks come to this
     * object.
     */
    public void loadAd(Activity activity, boolean isCache) {
        if(activity == null) {
            return;
        }
        if (requestingAd != null) {
            requestingAd.destroy();
        }
        // If checkAndShow already promoted the request that is being destroyed, readyAd is dropped
        // too, so a destroyed ad cannot be shown.
        if (readyAd == requestingAd) {
            readyAd = null;
        }
        requestingAd = null;
        adReady = false;
        isCachedPlay = isCache;
        this.activity = activity;
        String adUnitId = AdConfig.getInstance().getAdUnitId(AdConfig.REWARD_VIDEO_KEY);
        this.adParams = new AdParams.Builder(adUnitId).build();
        requestingAd = new UnifiedVivoRewardVideoAd(activity, this.adParams, this);
        requestingAd.setMediaListener(mediaListener);
        requestingAd.loadAd();
    }

    public void showAd(Activity activity) {
        this.activity = activity;
        // Needs both a promoted ad and a finished load; calling right after loadAd, before
        // onAdReady, reports a failure to the listener.
        if (readyAd != null && adReady) {
            NetworkChecker checker = new NetworkChecker();
            // Without a connection the ad is not shown and the listener gets a failure instead.
            checker.checkNetwork(this.activity);
            if (checker.isConnected()) {
                readyAd.showAd(this.activity);
                if (requestingAd != null) {
                    // The shown ad stays in readyAd; clearing requestingAd keeps the next loadAd
                    // from destroying it while it plays.
                    requestingAd = null;
                }
            } else {
                if (listener != null && !listenerDisabled) {
                    listener.onAdFailed(null);
                }
            }
        } else {
            if (listener != null && !listenerDisabled) {
                listener.onAdFailed(null);
            }
        }
    }

    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            if (listener != null && !listenerDisabled) {
                listener.onVideoStart();
            }
        }

        @Override
        public void onVideoPause() {
            if (listener != null && !listenerDisabled) {
                listener.onVideoPause();
            }
        }

        @Override
        public void onVideoPlay() {
            if (listener != null && !listenerDisabled) {
                listener.onVideoPlay();
            }
        }

        @Override
        public void onVideoCompletion() {
            if (listener != null && !listenerDisabled) {
                listener.onVideoCompletion();
            }
        }

        @Override
        public void onVideoError(final VivoAdError error) {
            Logger.log(Logger.TAG,"VivoRewardVideoAd: onVideoError" + error.toString());
            if (listener != null && !listenerDisabled) {
                listener.onAdFailed(null);
            }
            // A playback error fails the listener and resumes the same flow that onAdClose reaches
            // through closeAdActivity.
            if ("10007_Reward".equals(AdFlowStarter.getCurrentAdId())) {
                AdFlowStarter.startAdFlow(activity);
            } else if("10004_Reward".equals(AdPointLauncher.getCurrentAdId())){
                AdPointLauncher.startAdFlow(activity);
            }
        }

        @Override
        public void onVideoCached() {
            if (listener != null && !listenerDisabled) {
                listener.onVideoCached();
            }
        }
    };

    @Override
    public void onAdClick() {
        AdConfig.getInstance().reportEvent(AdConfig.getInstance().context, "视频广告点击", null, null);
        lastClickTime = System.currentTimeMillis();
        if (clickable) {
            clicked  = true;
            if (AdDisplayHelper.getInstance() != null) {
                AdDisplayHelper.getInstance().onAdClicked();
            }
            AdConfig.getInstance().setAdClicked(3, true);
            Logger.log(Logger.TAG,"视频-onAdClick");
            // The click goes to the listener when one is active; otherwise a delayed check is
            // armed.
            if (listener != null && !listenerDisabled) {
                listener.onAdClick();
            } else {
                scheduleDelayedCheck();
            }
            // An accepted click closes the ad at once, the same way as the SDK's close callback.
            onAdClose();
        }
    }

    @Override
    public void onAdClose() {
        AdHider.getInstance().stop();
        clickable = false;
        Logger.log(Logger.TAG,"视频onAdClose");
        // The shown ad is destroyed and its slot emptied, so another loadAd is needed before
        // anything can be shown again.
        if (readyAd != null) {
            readyAd.destroy();
            readyAd = null;
        }
        if (listener != null && !listenerDisabled) {
            listener.onAdClose();
        }
        // After 500 ms, closeAdActivity resumes AdFlowStarter when its id matches, otherwise
        // AdPointLauncher when its id matches.
        new Handler().postDelayed(() ->
            closeAdActivity(), 500);
    }

    @Override
    public void onAdFailed(final VivoAdError error) {
        Logger.log(Logger.TAG,"VivoRewardVideoAd: AdFailedMsg:" + error.toString());
        HashMap<String, Object> params = new HashMap() {
            {
                put("errcode", error.getCode());
                put("msg", error.getMsg());
            }
        };
        AdConfig.getInstance().reportEvent(AdConfig.getInstance().context, "视频请求fail", params, null);
        // With the slot cleared, checkAndShow finds nothing to promote and the next loadAd has
        // nothing to destroy.
        requestingAd =  null;
    }

    @Override
    public void onAdReady() {
        adReady = true;
        Logger.log(Logger.TAG,"视频预加载请求success");

    }

    @Override
    public void onAdShow() {
        Logger.log(Logger.TAG,"视频onAdShow");
        clicked = false;
        // Uses up the ready flag so the same load cannot be shown twice without a new onAdReady.
        adReady = false;
        AdConfig.getInstance().reportEvent(AdConfig.getInstance().context, "视频广告曝光", null, null);
        boolean appLockShow = AdConfig.appLockShow;
        if (AdConfig.isCurrentAdType("video")) {
            // Only when the current type is video does the show status change, to 3 under the lock
            // flag and to 1 otherwise.
            AdConfig.adShowStatus = appLockShow ? 3 : 1;
        }
        if (appLockShow) {
            AdConfig.reportStatistic(activity, 0, 71, 3, 0, 2);
        } else {
            AdConfig.reportStatistic(activity, 199, 77, 1, 0, 2);
        }
        if (listener != null && !listenerDisabled) {
            listener.onAdShow();
        } else {
            // With no active listener a delayed check is armed; clicked was just reset, so it
            // calls onDelayedCheck unless a click comes first.
            scheduleDelayedCheck();
        }
    }

    @Override
    public void onRewardVerify() {
        Logger.log(Logger.TAG,"onRewardVerify");
        if (listener != null && !listenerDisabled){
            listener.onRewardVerify();
        }
    }

}
