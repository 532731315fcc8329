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

    /**
     * Created with the object, so it is never null after construction.
     */
    public DuckAdsUmeng duckAdsUmeng = new DuckAdsUmeng();
    // PlatValueMap Map<平台名字，平台配置>
    public HashMap<String, DuckAdsPlatValue> duckAdsPlatValueHashMap = new HashMap<>();


    // 解析配置
    public native boolean parseConfig(JSONObject jsonObject);

    // 获取PlatValue的Map
    public native HashMap<String, DuckAdsPlatValue> getPlatValueMap();

    // 获取平台的Value
    private native DuckAdsPlatValue getPlatValue(String platName);

    // 得到平台的appId
    public native String getPlatAppid(String platName);

    // 得到平台的appKey
    public native String getPlatAppKey(String platName);

    // 得到平台的posId
    public native String getPosId(String platName,String adType);

    public native void UmengInit(Context context);

    /**
     * umengPreInit and UmengInit each take a Context.
     */
    public native void umengPreInit(Context context);

    /**
     * One static Random is shared by every instance.
     */
    private static Random random = new Random();
}
