package com.cyretro.plat.impl.vivo;

import android.widget.FrameLayout;

import com.peldevel.NativeLoader;
import com.cyretro.api.IDuckAdsListener;
import com.cyretro.sdk.DuckAdsRuntimeItem;

public class FeedInterstitial {
    /**
     * Label is the string "FeedInterstitial", the same as the class name.
     */
    private static  String AdType="FeedInterstitial";

    static {
        // Native bodies are bound here, before show or hide can run.
        NativeLoader.registerNatives(68);
    }

    public static native void show(final DuckAdsRuntimeItem curItem, final IDuckAdsListener iDuckAdsListener, final FrameLayout container);
    public static native void hide(final FrameLayout container);
}
