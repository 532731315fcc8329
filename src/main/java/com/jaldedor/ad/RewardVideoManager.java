/*
 * Manages one reward video ad. loadAd requests it, and showAd or showLoadedAd displays it only
 * once the ad is ready and the device is online. SDK callbacks go to an optional CustomListener
 * unless muted is set. State is split between the singleton (activity, listener, rewardPending,
 * clicked) and static fields (rewardVideoAd, adReady, preloadOnly, muted) shared by the whole
 * process. The expected order is loadAd, then onAdReady sets adReady, then a show call; onAdShow
 * clears adReady and onAdClose destroys the ad, so each show needs a new loadAd. Shows and clicks
 * are reported through AdConfig. After a close or a video error, control can pass to AdFlowStarter
 * or AdPointLauncher, depending on their current ad id.
 */
package com.jaldedor.ad;

import android.app.Activity;
import android.os.Handler;

import com.welravel.sdk.core.Logger;
import com.welravel.sdk.core.NetworkChecker;
import com.welravel.jaldedor.AdConfig;
import com.welravel.jaldedor.utils.AdDisplayHelper;
import com.welravel.jaldedor.utils.AdFlowStarter;
import com.welravel.jaldedor.utils.AdHider;
import com.welravel.jaldedor.utils.AdPointLauncher;
import com.welravel.jaldedor.utils.CustomListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import java.util.HashMap;

/**
 * RewardVideo 管理类
 */
public class RewardVideoManager {
    private static RewardVideoManager instance; //单例模式
    /**
     * Null before loadAd, after a load failure and after onAdClose; showAd treats null as a
     * failure.
     */
    public static UnifiedVivoRewardVideoAd rewardVideoAd; //广告对象
    public Activity activity;
    public CustomListener listener; //回调监听
    /**
     * Set from loadAd's second argument and cleared by showAd; this class never reads it.
     */
    public static boolean preloadOnly = false; //是否是预加载
    /**
     * Never set to true in this class; onAdClick does anything only while it is true, and
     * onAdClose clears it.
     */
    public boolean rewardPending = false; //发放奖励
    /**
     * True from onAdReady until onAdShow or the next loadAd; showLoadedAd refuses to show while it
     * is false.
     */
    public static boolean adReady = false; //广告是否已加载完成
    private AdParams adParams;
    /**
     * Cleared in onAdShow and set in onAdClick; the fallback timer reads it to decide whether to
     * call reset.
     */
    private boolean clicked = false; //用户是否点击
    /**
     * When true, every listener callback is suppressed, and onAdShow and onAdClick schedule the
     * fallback instead.
     */
    public static boolean muted = false;

    /**
     * Forwards playback events to the listener; only onVideoError does more.
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            if (listener != null && !muted) {
                listener.onVideoStart();
            }
        }

        @Override
        public void onVideoPause() {
            if (listener != null && !muted) {
                listener.onVideoPause();
            }
        }

        @Override
        public void onVideoCached() {
            if (listener != null && !muted) {
                listener.onVideoCached();
            }
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Logger.log(Logger.TAG,"VivoRewardVideoAd: onVideoError" + vivoAdError.toString());
            if (listener != null && !muted) {
                listener.onAdFailed(null);
            }
            // Runs the same hand-off as checkFallbackActivity, but at once instead of after 500
            // ms. AdFlowStarter is checked first, so if both ids match, only AdFlowStarter starts.
            if ("10007_Reward".equals(AdFlowStarter.getCurrentAdId())) {
                AdFlowStarter.startAdFlow(activity);
            } else if ("10004_Reward".equals(AdPointLauncher.getCurrentAdId())) {
                AdPointLauncher.startAdFlow(activity);
            }
        }

        @Override
        public void onVideoCompletion() {
            if (listener != null && !muted) {
                listener.onVideoCompletion();
            }
        }

        @Override
        public void onVideoPlay() {
            if (listener != null && !muted) {
                listener.onVideoPlay();
            }
        }

    };


    //单例模式
    public static RewardVideoManager getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (RewardVideoManager.class) {
            if (instance == null) {
                instance = new RewardVideoManager();
            }
            return instance;
        }
    }

    //重置
    public void reset() {
    }

    // 点击超时回溯
    private void scheduleFallback() {
        // new Handler() uses the calling thread's looper, so this must run on a thread that has
        // one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 如果广告未被点击，调用 reset
                if (!clicked) {
                    // The delay comes from AdConfig.getAutoCloseDelay(); a click during that
                    // window sets clicked and skips reset.
                    reset();
                }
            }
        }, AdConfig.getAutoCloseDelay());
    }


    //调用广告
    public void showAd(Activity activity) {
        // A null activity returns silently, and the listener gets no failure callback.
        if (activity == null) {
            return;
        }
        preloadOnly = false;
        // With no ad object, this reports failure to the listener and does not start a load.
        if (rewardVideoAd == null) {
            this.activity = activity;
            if (listener != null && !muted) {
                listener.onAdFailed(null);
            }
        } else {
            // showLoadedAd still checks adReady and the network before showing.
            showLoadedAd(activity);
        }
    }

    //初始化加载广告
    public void loadAd(Activity activity, boolean p) {
        if (activity == null) {
            return;
        }
        // Destroys any earlier ad and clears adReady before the new request, so adReady reflects
        // only this request.
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
        }
        rewardVideoAd = null;
        adReady = false;
        preloadOnly = p;
        this.activity = activity;
        String bannerID = AdConfig.getInstance().getAdUnitId(AdConfig.REWARD_VIDEO_KEY); //从AdConfig中获取广告id

        adParams =  new AdParams.Builder(bannerID)
                .build();

        rewardVideoAd = new UnifiedVivoRewardVideoAd(activity, adParams, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                //广告物料加载成功，可在此回调后进行广告展示
                adReady = true;
                Logger.log(Logger.TAG,"视频预加载请求success");
            }

            @Override
            public void onAdShow() {
                // 广告展示回调，该方法仅在广告展示后回调一次
                Logger.log(Logger.TAG,"视频onAdShow");
                clicked = false;
                adReady = false;
                AdConfig.getInstance().reportEvent(AdConfig.getInstance().context, "视频广告曝光", null, null);
                // Orientation picks the adShowStatus value (3 for portrait, 1 for landscape, set
                // only when the current ad type is "video") and which reportStatistic arguments
                // are sent.
                boolean adDirection = AdConfig.isPortrait;  //控制广告横竖屏显示
                if (AdConfig.isCurrentAdType("video")) {
                    AdConfig.adShowStatus = adDirection ? 3 : 1;
                }
                if (adDirection) {
                    AdConfig.reportStatistic(RewardVideoManager.this.activity,0, 71, 3, 0,2);
                } else {
                    AdConfig.reportStatistic(RewardVideoManager.this.activity, 199, 77, 1, 0,2);
                }
                // With no listener, or while muted, no callback is made and the click fallback
                // timer starts instead.
                if (listener != null && !muted) {
                    listener.onAdShow();
                } else { //超时回溯
                    scheduleFallback();
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                //广告物料加载失败的回调
                Logger.log(Logger.TAG,"VivoRewardVideoAd: AdFailedMsg:" + vivoAdError.toString());
                HashMap<String, Object> params = new HashMap<String,Object>() {{
                    put("errcode", vivoAdError.getCode());
                    put("msg", vivoAdError.getMsg());
                }};
                AdConfig.getInstance().reportEvent(AdConfig.getInstance().context, "视频请求fail", params, null);
                // Clearing the object makes later show calls report failure until loadAd runs
                // again; adReady is already false here.
                rewardVideoAd = null;
            }

            @Override
            public void onAdClick() {
                //广告点击回调
                AdConfig.getInstance().reportEvent(AdConfig.getInstance().context, "视频广告点击", null, null);
                // Clicks are handled only while rewardPending is true. Setting clicked first keeps
                // a pending fallback from calling reset. The click is then passed to
                // AdConfig.setAdClicked with 3 and treated as a close.
                if (rewardPending) {
                    clicked = true;
                    if(AdDisplayHelper.getInstance() != null){
                        AdDisplayHelper.getInstance().dismiss();
                    }
                    AdConfig.getInstance().setAdClicked(3,true);
                    Logger.log(Logger.TAG,"视频-onAdClick");
                    if (listener != null && !muted) {
                        listener.onAdClick();
                    } else { //超时回溯
                        scheduleFallback();
                    }
                    // Here this is the anonymous listener, so this calls the onAdClose below
                    // directly rather than going through the SDK.
                    this.onAdClose();
                }
            }

            @Override
            public void onAdClose() {
                Logger.log(Logger.TAG,"视频onAdClose");
                // Destroys and nulls the ad, so later show calls fail until a new loadAd.
                if (rewardVideoAd != null) {
                    rewardVideoAd.destroy();
                    rewardVideoAd = null;
                }
                if (listener != null && !muted) {
                    listener.onAdClose();
                }
                Handler handler = new Handler();
                // Waits 500 ms before deciding whether to hand control to AdFlowStarter or
                // AdPointLauncher.
                handler.postDelayed(this::checkFallbackActivity, 500);
                rewardPending = false;
                AdHider.getInstance().stop();
            }

            @Override
            public void onRewardVerify() {
                //激励验证回调
                Logger.log(Logger.TAG,"onRewardVerify");
                if (listener != null && !muted) {
                    listener.onRewardVerify();
                }
            }

            // 检测是否回到游戏的Activity
            private void checkFallbackActivity() {
                // AdFlowStarter is checked first; AdPointLauncher runs only when AdFlowStarter's
                // id is not "10007_Reward".
                if ("10007_Reward".equals(AdFlowStarter.getCurrentAdId())){
                    AdFlowStarter.startAdFlow(RewardVideoManager.this.activity);
                } else if ("10004_Reward".equals(AdPointLauncher.getCurrentAdId())){
                    AdPointLauncher.startAdFlow(RewardVideoManager.this.activity);
                }
            }
        }
        );
        rewardVideoAd.setMediaListener(mediaListener); // 媒体相关监听器
        rewardVideoAd.loadAd();
    }

    /**
     * Shows the ad only if the object exists, adReady is true and the network is connected;
     * otherwise it sends one onAdFailed(null) to the listener and returns.
     */
    public void showLoadedAd(Activity activity) {
        this.activity = activity;
        // 检查rewardVideoAd是否为null，以及是否有网络连接
        if (rewardVideoAd == null || !adReady) {
            if (listener != null && !muted) {
                listener.onAdFailed(null);
            }
            return;
        }
        // checkNetwork has to run before isConnected is read, since the result comes from that
        // check.
        NetworkChecker networkChecker = new NetworkChecker();
        networkChecker.checkNetwork(this.activity);
        if (!networkChecker.isConnected()) {
            if (listener != null && !muted) {
                listener.onAdFailed(null);
            }
            return;
        }
        // 显示广告
        rewardVideoAd.showAd(this.activity);
    }

}
