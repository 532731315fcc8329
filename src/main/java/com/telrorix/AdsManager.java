/*
 * Singleton front end for showing reward and extra ads through DuckAdsApi and toasts on the Unity
 * activity. Its shared state is lastTimeMillis, written by the listeners and AdsTimeCallBack when
 * an ad reports a state, and read by isShowExtraAds to space extra ads at least 30 seconds apart.
 */
package com.telrorix;

import com.cyretro.api.DuckAdsApi;
import com.cyretro.api.IDuckAdsListener;
import com.peldevel.NativeLoader;
import com.unity3d.player.UnityPlayer;

public class AdsManager {
    private static AdsManager instance;
    /**
     * Epoch milliseconds of the last recorded ad state; 0 means none yet, which makes
     * isShowExtraAds true.
     */
    long lastTimeMillis;
    public static final String REWARD_AD_NAME = "videofreecoin";
    public static final String EXTRA_AD_NAME = "extragame1";
    public static final long EXTRA_AD_INTERVAL_MILLIS = 30000;

    // The method bodies of this class are supplied natively
    static {
        NativeLoader.registerNatives(21);
    }

    /**
     * Created lazily on the first call.
     */
    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public static void callToast(String msg) {
        getInstance().showToast(msg);
    }

    public AdsManager() {
        this.lastTimeMillis = 0;
    }

    public void showToast(String str) {
        // No toast is shown without a current Unity activity; the toast itself is built on the UI
        // thread.
        if (UnityPlayer.currentActivity != null) {
            UnityPlayer.currentActivity.runOnUiThread(new AdsToastRunnable(str));
        }
    }

    /**
     * Example: an ad stamped at 100000 gives false at 120000, with 20000 elapsed, and true from
     * 130000 on.
     */
    public boolean isShowExtraAds() {
        // 距上次广告满 EXTRA_AD_INTERVAL_MILLIS 才展示下一个插屏
        return System.currentTimeMillis() - lastTimeMillis >= EXTRA_AD_INTERVAL_MILLIS;
    }

    public void showRewardAdCall(final IAdCallBack iAdCallBack) {
        DuckAdsApi.showAD(REWARD_AD_NAME, 0, new AdsCallbackListener(this, iAdCallBack));
    }

    public void Init() {
        // 桥接启动：SDK 已由应用初始化，这里把广告时间清零，等广告记录时间
        lastTimeMillis = 0;
    }
    public void showExtraAdCall(String s, IAdCallBack iAdCallBack) {
        DuckAdsApi.showAD(s, 0, new AdsExtraCallbackListener(this, iAdCallBack));
    }
    public void showExtraAd(String s) {
        // The no-op listener records nothing, so extra ads shown this way do not restart the
        // interval.
        DuckAdsApi.showAD(s, 0, new AdsNoopListener(this));
    }
    public void showExtraAd() {
        showExtraAd(EXTRA_AD_NAME);
    }
    public void showRewardAd() {
        showRewardAdCall(new AdsTimeCallBack(this));
    }
    public void showNullAd() {
        // 空广告：不展示任何广告，只记下时间
        new AdsTimeCallBack(this).onAdsShowBack(IDuckAdsListener.ADS_CLOSE);
    }

}
