package com.cyretro.plat.impl.vivo;

import com.peldevel.NativeLoader;
import com.cyretro.api.IDuckAdsListener;
import com.welravel.jaldedor.utils.CustomListener;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * VivoAd的RewardVideo激励视频广告回调接口实现
 */
class RewardVideoListener implements CustomListener {
    /**
     * Final, so every callback reports to the listener given at construction.
     */
    final IDuckAdsListener iDuckAdsListener;
    /**
     * Boxed, but set to false in the constructor, so it is not null before the first callback.
     */
    Boolean isReward;

    static {
        // All the callbacks below are native and are bound when the class loads.
        NativeLoader.registerNatives(29);
    }

    RewardVideoListener(final IDuckAdsListener iDuckAdsListener){
        this.iDuckAdsListener=iDuckAdsListener;
        isReward=false;
    }

    @Override
    public native void onVideoCached();

    @Override
    public native void onAdShow();

    @Override
    public native void onAdFailed(VivoAdError vivoAdError);

    @Override
    public native void onAdClose();

    @Override
    public native void onRewardVerify();

    @Override
    public native void onVideoPlay();

    @Override
    public native void onVideoStart();

    @Override
    public native void onVideoCompletion();

    @Override
    public native void onVideoPause();

    @Override
    public native void onAdClick();

}
