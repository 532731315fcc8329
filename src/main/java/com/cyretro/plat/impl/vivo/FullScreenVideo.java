package com.cyretro.plat.impl.vivo;

import com.peldevel.NativeLoader;
import com.cyretro.api.IDuckAdsListener;
import com.cyretro.sdk.DuckAdsRuntimeItem;

public class FullScreenVideo {
    private static  String AdType="FullScreenVideo";

    static {
        // Binds the native show when this class is first loaded.
        NativeLoader.registerNatives(28);
    }

    public static native void show(final DuckAdsRuntimeItem curItem, final IDuckAdsListener iDuckAdsListener);
}
