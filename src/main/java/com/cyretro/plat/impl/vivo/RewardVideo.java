/*
 * Plays a preloaded reward video through the shared RewardAdHelper. show selects the reward
 * position id through setconfig. It then gives the helper a fresh RewardVideoListener for this
 * call and asks it to show, so events from this playback go to this call's listener.
 */
package com.cyretro.plat.impl.vivo;

import com.cyretro.sdk.DuckAdsManager;
import com.jaldedor.ad.RewardAdHelper;
import com.peldevel.NativeLoader;
import com.cyretro.api.IDuckAdsListener;
import com.cyretro.sdk.DuckAdsRuntimeItem;

/**
 * VivoAd的RewardVideo激励视频广告实现
 */
public class RewardVideo  {
    static {
        NativeLoader.registerNatives(73);
    }

    public static void show(final DuckAdsRuntimeItem curItem, final IDuckAdsListener iDuckAdsListener) {
        setconfig.setByType(AdType);
        setconfig.reward(curItem.getDuckAdsItem().getDisplayPos() - 1);
        RewardAdHelper helper = RewardAdHelper.getInstance();
        // Each show replaces the helper's listener, so only the latest caller receives the
        // following callbacks, and each gets a fresh reward flag.
        helper.listener = new RewardVideoListener(iDuckAdsListener);
        // 播放预加载好的激励视频；没有时 helper 回调 onAdFailed
        helper.checkAndShow(DuckAdsManager.getActivity());
    }
    private static  String AdType="RewardedVideo";
}
