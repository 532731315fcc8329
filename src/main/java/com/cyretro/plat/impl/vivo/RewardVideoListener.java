/*
 * Passes reward video events from RewardAdHelper on to a caller's IDuckAdsListener. Show, click,
 * close and failure are forwarded as ADS_* states. Failure and close also start a preload, so a
 * video can be ready for the next show. Reward is granted through onRewardVerify at most once for
 * each listener instance, and RewardVideo creates one instance per show.
 */
package com.cyretro.plat.impl.vivo;

import com.cyretro.sdk.DuckAdsLog;
import com.cyretro.sdk.DuckAdsManager;
import com.jaldedor.ad.RewardAdHelper;
import com.peldevel.NativeLoader;
import com.cyretro.api.IDuckAdsListener;
import com.welravel.jaldedor.utils.CustomListener;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * VivoAd的RewardVideo激励视频广告回调接口实现
 */
class RewardVideoListener implements CustomListener {
    final IDuckAdsListener iDuckAdsListener;
    /**
     * False until the first reward verification; after that, repeated verifications do not report
     * ADS_REWARD again.
     */
    Boolean isReward;

    static {
        NativeLoader.registerNatives(29);
    }

    RewardVideoListener(final IDuckAdsListener iDuckAdsListener){
        this.iDuckAdsListener=iDuckAdsListener;
        isReward=false;
    }

    @Override
    public void onVideoCached() {
        DuckAdsLog.log("reward video cached");
    }

    @Override
    public void onAdShow() {
        iDuckAdsListener.onAdsCurrentState(IDuckAdsListener.ADS_SHOW);
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        iDuckAdsListener.onAdsCurrentState(IDuckAdsListener.ADS_FAILED);
        // A failed show also triggers a preload, so the next show does not find the helper empty.
        preloadNext();
    }

    @Override
    public void onAdClose() {
        iDuckAdsListener.onAdsCurrentState(IDuckAdsListener.ADS_CLOSE);
        // Closing spends the current video, so the next one is loaded here.
        preloadNext();
    }

    @Override
    public void onRewardVerify() {
        // 奖励只在激励验证回调之后发放，且只发一次
        if (!isReward) {
            isReward = true;
            iDuckAdsListener.onAdsCurrentState(IDuckAdsListener.ADS_REWARD);
        }
    }

    @Override
    public void onVideoPlay() {
        DuckAdsLog.log("reward video play");
    }

    @Override
    public void onVideoStart() {
        DuckAdsLog.log("reward video start");
    }

    @Override
    public void onVideoCompletion() {
        DuckAdsLog.log("reward video completion");
    }

    @Override
    public void onVideoPause() {
        DuckAdsLog.log("reward video pause");
    }

    @Override
    public void onAdClick() {
        iDuckAdsListener.onAdsCurrentState(IDuckAdsListener.ADS_CLICK);
    }


    /** 为下一次展示预加载激励视频 */
    private void preloadNext() {
        RewardAdHelper.getInstance().loadAd(DuckAdsManager.getActivity(), true);
    }
}
