/*
 * Describes one ad position: its name, enabled status, first delay and repeat period in seconds,
 * an extra position to show after close, and its ad items keyed by list index. parse fills it from
 * JSON and keeps the current value of any missing key.
 */
package com.cyretro.sdk;

import com.peldevel.NativeLoader;

import java.util.HashMap;

import org.json.JSONObject;

//标识广告位类
public class DuckAdsPosItem {
    public String name = "videofreecoin";
    public String getExtra_data() {
        return extra_data;
    }

    public String extra_data = "";
    //状态--是否开启
    public int status = 1;

    public String extra_ad_name = "";

    //首次加载延时
    public int delay_time = 0;
    //加载间隔
    public int period_time = 0;

    static {
        NativeLoader.registerNatives(54);
    }

    public String name() {
        return name;
    }

    /**
     * Keys are the decimal strings of ad_list indexes, so index 2 is stored under "2".
     */
    public DuckAdsItem getDuckAdsItem(int i) {
        return adsItemHashMap.get(String.valueOf(i));
    }

    public HashMap<String, DuckAdsItem> adsItemHashMap = new HashMap<>();

    public DuckAdsItem getDuckAdsItemInc(int i) {
        // 从 i 开始（越界则回到开头）找第一个开启的广告项
        int size = adsItemHashMap.size();
        // With 3 items and i=2, the loop tries indices 2, 0, 1. An empty map returns null without
        // a modulo by zero, because the loop body never runs.
        for (int n = 0; n < size; n++) {
            DuckAdsItem item = getDuckAdsItem((i + n) % size);
            if (item != null && item.status != 0) {
                return item;
            }
        }
        return null;
    }

    public String extraAdName() {
        return extra_ad_name;
    }


    public boolean hasExtraAdName() {
        return extra_ad_name != null && !extra_ad_name.isEmpty();
    }

    /**
     * 延迟时机
     */
    public int delayTime() {
        return delay_time;
    }


    /**
     * 间隔时机
     */
    public int periodTime() {
        return period_time;
    }

    public boolean parse(JSONObject jsonObject) {
        name = jsonObject.optString("name", name);
        extra_data = jsonObject.optString("extra_data", extra_data);
        status = jsonObject.optInt("status", status);
        extra_ad_name = jsonObject.optString("extra_ad_name", extra_ad_name);
        delay_time = jsonObject.optInt("delay_time", delay_time);
        period_time = jsonObject.optInt("period_time", period_time);
        // Items are replaced rather than merged, so a second parse drops the old items.
        adsItemHashMap.clear();
        org.json.JSONArray adList = jsonObject.optJSONArray("ad_list");
        for (int i = 0; adList != null && i < adList.length(); i++) {
            DuckAdsItem item = new DuckAdsItem(i);
            item.parse(adList.optJSONObject(i));
            adsItemHashMap.put(String.valueOf(i), item);
        }
        return true;
    }
}
