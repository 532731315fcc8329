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

    public int getNum() {
        return num;
    }

    /**
     * Parses the JSON object into this instance.
     *
     * @param json The JSON object to parse.
     */
    public boolean parse(JSONObject json) {
        ad_channel = json.optString("ad_channel", ad_channel);
        ad_type_en_name = json.optString("ad_type_en_name", ad_type_en_name);
        display_pos = json.optInt("display_pos", display_pos);
        display_probability = json.optInt("display_probability", display_probability);
        ad_refresh = json.optInt("ad_refresh", ad_refresh);
        ad_weight = json.optInt("ad_weight", ad_weight);
        status = json.optInt("status", status);
        return true;
    }

    /**
     * Returns the ad channel.
     */
    public String getAdChannel() {
        return ad_channel;
    }

    /**
     * Returns the ad type (en name).
     */
    public String getAdTypeEnName() {
        return ad_type_en_name;
    }

    /**
     * Returns the display position.
     */
    public int getDisplayPos() {
        return display_pos;
    }

    /**
     * Returns the ad weight.
     */
    public int getAdWeight() {
        return ad_weight;
    }

    /**
     * Returns the ad refresh value.
     */
    public int getAdRefresh() {
        return ad_refresh;
    }

    public boolean getHit() {
        // display_probability 是展示的百分比概率
        return Math.random() * 100 < display_probability;
    }
}
