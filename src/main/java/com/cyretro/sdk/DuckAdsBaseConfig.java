/*
 * Holds the parsed ad configuration: analytics settings plus one DuckAdsPlatValue per platform,
 * keyed by its "ad_channel" name. parseConfig fills the map from the "ad_channel_list" array. The
 * getters look platforms up by name and return "" when a platform is not present.
 */
package com.cyretro.sdk;

import android.content.Context;

import com.peldevel.NativeLoader;

import java.util.HashMap;
import java.util.Random;

import org.json.JSONObject;

public class DuckAdsBaseConfig {
    static {
        NativeLoader.registerNatives(48);
    }

    public DuckAdsUmeng duckAdsUmeng = new DuckAdsUmeng();
    // PlatValueMap Map<平台名字，平台配置>
    public HashMap<String, DuckAdsPlatValue> duckAdsPlatValueHashMap = new HashMap<>();


    // 解析配置
    public boolean parseConfig(JSONObject jsonObject) {
        // Only a null object is rejected; an object without "ad_channel_list" still returns true
        // with no platforms added.
        if (jsonObject == null) {
            return false;
        }
        duckAdsUmeng.parse(jsonObject);
        // The "ad_channel_list" entries are parsed in order.
        org.json.JSONArray channels = jsonObject.optJSONArray("ad_channel_list");
        for (int i = 0; channels != null && i < channels.length(); i++) {
            JSONObject channel = channels.optJSONObject(i);
            DuckAdsPlatValue platValue = new DuckAdsPlatValue();
            platValue.parse(channel);
            // Entries are keyed by name, so a later entry with the same "ad_channel" replaces an
            // earlier one, and entries are added to any parsed before, not cleared first.
            duckAdsPlatValueHashMap.put(channel.optString("ad_channel"), platValue);
        }
        return true;
    }

    // 获取PlatValue的Map
    public HashMap<String, DuckAdsPlatValue> getPlatValueMap() {
        return duckAdsPlatValueHashMap;
    }

    // 获取平台的Value
    private DuckAdsPlatValue getPlatValue(String platName) {
        return duckAdsPlatValueHashMap.get(platName);
    }

    // 得到平台的appId
    public String getPlatAppid(String platName) {
        DuckAdsPlatValue platValue = getPlatValue(platName);
        // An unknown platform returns "" instead of null.
        return platValue == null ? "" : platValue.appid();
    }

    // 得到平台的appKey
    public String getPlatAppKey(String platName) {
        DuckAdsPlatValue platValue = getPlatValue(platName);
        return platValue == null ? "" : platValue.appKey();
    }

    // 得到平台的posId
    public String getPosId(String platName,String adType) {
        DuckAdsPlatValue platValue = getPlatValue(platName);
        return platValue == null ? "" : platValue.getPosId(adType);
    }

    public void UmengInit(Context context) {
        duckAdsUmeng.init(context);
    }

    public void umengPreInit(Context context) {
        duckAdsUmeng.preInit(context);
    }

    private static Random random = new Random();
}
