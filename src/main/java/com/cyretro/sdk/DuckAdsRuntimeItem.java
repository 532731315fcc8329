/*
 * Pairs a chosen position with the ad item picked from it and that item's index. The show path
 * hands it to the platform and reuses the index for refreshes.
 */
package com.cyretro.sdk;

import com.peldevel.NativeLoader;

public class DuckAdsRuntimeItem {
    public DuckAdsPosItem duckAdsPosItem;
    public DuckAdsItem duckAdsItem;
    public int adIndex;

    static {
        NativeLoader.registerNatives(16);
    }

    public DuckAdsRuntimeItem(DuckAdsPosItem duckAdsPosItem, DuckAdsItem duckAdsItem, int adIndex) {
        this.duckAdsPosItem = duckAdsPosItem;
        this.duckAdsItem = duckAdsItem;
        this.adIndex = adIndex;
    }

    public DuckAdsItem getDuckAdsItem() {
        return duckAdsItem;
    }

    public DuckAdsPosItem getDuckAdsPosItem() {
        return duckAdsPosItem;
    }

    public int getAdIndex() {
        return adIndex;
    }
}
