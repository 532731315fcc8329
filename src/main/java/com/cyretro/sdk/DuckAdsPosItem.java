package com.cyretro.sdk;

import com.peldevel.NativeLoader;

import java.util.HashMap;

import org.json.JSONObject;

//标识广告位类
public class DuckAdsPosItem {
    /**
     * These defaults hold until parse assigns values: status 1 means on per its comment, and delay
     * and period both start at 0.
     */
    public String name = "videofreecoin";
    public native String getExtra_data();

    public String extra_data = "";
    //状态--是否开启
    public int status = 1;

    public String extra_ad_name = "";

    //首次加载延时
    public int delay_time = 0;
    //加载间隔
    public int period_time = 0;

    static {
        NativeLoader.u486w568h182mmclasses2CyL(54);
    }

    public native String name();

    public native DuckAdsItem getDuckAdsItem(int i);

    /**
     * Never null; starts empty.
     */
    public HashMap<String, DuckAdsItem> adsItemHashMap = new HashMap<>();

    public native DuckAdsItem getDuckAdsItemInc(int i);

    public native String extraAdName();


    public native boolean hasExtraAdName();

    /**
     * 延迟时机
     */
    public native int delayTime();


    /**
     * 间隔时机
     */
    public native int periodTime();

    public native boolean parse(JSONObject jsonObject);
}
