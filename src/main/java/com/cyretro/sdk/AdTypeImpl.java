/*
 * Base type for an ad-type implementation: each subclass reports its type, initialises, says
 * whether it is ready, and shows or hides an ad. getPosId looks up a pos id for the platform
 * currently chosen by the ads controller.
 */
package com.cyretro.sdk;

import com.peldevel.NativeLoader;

public abstract class AdTypeImpl {
    protected String TAG = getClass().getSimpleName();

    static {
        NativeLoader.registerNatives(7);
    }

    public String getPosId(String type) {
        // 当前广告平台该广告类型的广告位 id
        return DuckAdsManager.getDuckAdsBaseConfig().getPosId(DuckAdsManager.adsController.getDuckAdsOne(), type);
    }

    public abstract String getADType();

    public abstract void init();

    public abstract boolean isReady();

    public abstract void show(String posID, String tag);

    public abstract void hidden();

    /**
     * Static fields, so every subclass reads and writes the same two values.
     */
    protected static String rewardParam2 = "";
    protected static String adpoint = "";
}
