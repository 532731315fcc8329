package com.cyretro.plat.impl.vivo;

import com.peldevel.NativeLoader;
import com.cyretro.api.IDuckAdsListener;
import com.cyretro.sdk.DuckAdsRuntimeItem;

/**
 * VivoAd的Inline插屏广告实现
 */
public class Interstitial {
    /**
     * Label is "Inline", not "Interstitial", matching setconfig.inline.
     */
    private static  String AdType="Inline";

    static {
        // Binds the native show on class load.
        NativeLoader.registerNatives(59);
    }

    public static native void show(final DuckAdsRuntimeItem curItem, final IDuckAdsListener iDuckAdsListener);
}
