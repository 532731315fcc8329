/*
 * Shows a centred native template ad that closes itself after a delay, by reusing FeedBanner's
 * loader with the left/right template key and autoClose set to true. show clears this type's
 * earlier ad in the same container before loading a new one.
 */
package com.cyretro.plat.impl.vivo;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.peldevel.NativeLoader;
import com.welravel.jaldedor.AdConfig;
import com.cyretro.api.IDuckAdsListener;
import com.cyretro.sdk.DuckAdsRuntimeItem;

public class FeedInterstitial {
    private static  String AdType="FeedInterstitial";

    static {
        NativeLoader.registerNatives(68);
    }

    public static void show(final DuckAdsRuntimeItem curItem, final IDuckAdsListener iDuckAdsListener, final FrameLayout container) {
        hide(container);
        setconfig.setByType(AdType);
        setconfig.template(curItem.getDuckAdsItem().getDisplayPos() - 1);
        // Gravity.CENTER and autoClose true set this type apart from FeedBanner; NativeState posts
        // close once the ad is shown.
        current = FeedBanner.load(AdConfig.NATIVE_LEFT_RIGHT_KEY, iDuckAdsListener, container, Gravity.CENTER, true);
    }
    public static void hide(final FrameLayout container) {
        if (current != null && current.container == container) {
            current.close();
        }
    }

    /**
     * Closed by hide only when it was loaded into the same container.
     */
    private static FeedBanner.NativeState current;
}
