package com.cyretro.plat.impl.vivo;

import com.peldevel.NativeLoader;
import com.cyretro.api.IDuckAdsListener;
import com.cyretro.sdk.DuckAdsRuntimeItem;

/**
 * VivoAd的RewardVideo激励视频广告实现
 */
public class RewardVideo  {
    static {
        // Binds the native show before first use.
        NativeLoader.registerNatives(73);
    }

    public static native void show(final DuckAdsRuntimeItem curItem, final IDuckAdsListener iDuckAdsListener);
    /**
     * Label is "RewardedVideo", which differs from the class name.
     */
    private static  String AdType="RewardedVideo";
}
