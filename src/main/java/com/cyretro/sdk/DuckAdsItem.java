package com.cyretro.sdk;

import com.peldevel.NativeLoader;

import org.json.JSONObject;

/**
 * 广告项
 */
public class DuckAdsItem {
    static {
        NativeLoader.registerNatives(63);
    }

    /**
     * A fresh item is channel "tt", type "Inline", position 1, probability 100, refresh 0, weight
     * 1 and status 1 until something assigns these public fields.
     */
    public String ad_channel = "tt";
    public String ad_type_en_name = "Inline";
    public int display_pos = 1;
    public int display_probability = 100;
    public int ad_refresh = 0;
    public int ad_weight = 1;
    /**
     * 状态
     */
    public int status = 1;
    public int num;

    /**
     * The index is stored as given, with no check for range or duplicates.
     */
    public DuckAdsItem(int index) {
        num = index;
    }

    public native int getNum();

    /**
     * Parses the JSON object into this instance.
     *
     * @param json The JSON object to parse.
     */
    public native boolean parse(JSONObject json);

    /**
     * Returns the ad channel.
     */
    public native String getAdChannel();

    /**
     * Returns the ad type (en name).
     */
    public native String getAdTypeEnName();

    /**
     * Returns the display position.
     */
    public native int getDisplayPos();

    /**
     * Returns the ad weight.
     */
    public native int getAdWeight();

    /**
     * Returns the ad refresh value.
     */
    public native int getAdRefresh();

    public native boolean getHit();
}
