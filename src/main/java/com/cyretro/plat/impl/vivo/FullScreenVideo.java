/*
 * Shows a full-screen video ad through Interstitial's video path. setconfig first sets the current
 * ad type to video and selects the video interstitial position id.
 */
package com.cyretro.plat.impl.vivo;

import com.peldevel.NativeLoader;
import com.welravel.jaldedor.AdConfig;
import com.cyretro.api.IDuckAdsListener;
import com.cyretro.sdk.DuckAdsRuntimeItem;

public class FullScreenVideo {
    private static  String AdType="FullScreenVideo";

    static {
        NativeLoader.registerNatives(28);
    }

    public static void show(final DuckAdsRuntimeItem curItem, final IDuckAdsListener iDuckAdsListener) {
        setconfig.setByType(AdType);
        // inline sets both the image and the video interstitial pos ids; only the video one is
        // read below.
        setconfig.inline(curItem.getDuckAdsItem().getDisplayPos() - 1);
        Interstitial.load(AdConfig.getInstance().getAdUnitId(AdConfig.interstitialVideoPosKey), iDuckAdsListener, true);
    }
}
