package com.cyretro.plat.impl.vivo;

import android.widget.FrameLayout;

import com.peldevel.NativeLoader;
import com.cyretro.api.IDuckAdsListener;
import com.cyretro.sdk.DuckAdsRuntimeItem;

/**
 * VivoAd的Banner广告实现
 */
public class Banner {
    static {
        // Binds this class's native show and hide when the class loads, so they work on first
        // call.
        NativeLoader.registerNatives(25);
    }

    public static native void show(final DuckAdsRuntimeItem curItem, final IDuckAdsListener ad_listener, final FrameLayout container);

    public static native void hide(final FrameLayout container);

}
