/*
 * Records the caller's item, listener and container in static fields, selects the splash position
 * id through setconfig, and posts a SplashTask to the container. SplashTask reads those fields
 * when it runs and loads the splash ad into the container.
 */
package com.cyretro.plat.impl.vivo;

import android.widget.FrameLayout;

import com.peldevel.NativeLoader;
import com.cyretro.api.IDuckAdsListener;
import com.cyretro.sdk.DuckAdsRuntimeItem;

/**
 * VivoAd的Splash开屏广告实现
 */
public class Splash {
    private static  String AdType="Splash";

    static {
        NativeLoader.registerNatives(17);
    }

    public static void show(final DuckAdsRuntimeItem curItem, final IDuckAdsListener iDuckAdsListener, FrameLayout container) {
        // The fields are read when SplashTask runs, not when it is posted; a second show before
        // then changes what an already queued task uses.
        Splash.curItem = curItem;
        Splash.listener = iDuckAdsListener;
        Splash.container = container;
        setconfig.setByType(AdType);
        setconfig.splash(curItem.getDuckAdsItem().getDisplayPos() - 1);
        // Posting to the container runs the task on the UI thread after the current message; for
        // an attached view this is after the view is laid out.
        container.post(new SplashTask());
    }

    /**
     * Shared with SplashTask; these keep the last values passed to show.
     */
    static DuckAdsRuntimeItem curItem;
    static IDuckAdsListener listener;
    static FrameLayout container;
}
