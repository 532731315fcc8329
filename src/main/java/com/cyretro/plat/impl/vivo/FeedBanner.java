package com.cyretro.plat.impl.vivo;

import android.widget.FrameLayout;

import com.peldevel.NativeLoader;
import com.cyretro.api.IDuckAdsListener;
import com.cyretro.sdk.DuckAdsRuntimeItem;

public class FeedBanner {
    static {
        // Runs once at class load, before any native method here can be called.
        NativeLoader.registerNatives(71);
    }

    public static native void show(final DuckAdsRuntimeItem curItem, final IDuckAdsListener iDuckAdsListener, final FrameLayout container);
    public static native void hide(final FrameLayout container);
    /**
     * Label is the string "FeedBanner", the same as the class name.
     */
    private static  String AdType="FeedBanner";
}
