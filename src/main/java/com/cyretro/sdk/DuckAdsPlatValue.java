package com.cyretro.sdk;

import com.peldevel.NativeLoader;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * The fields appid and appkey sit beside native methods with matching names; Java allows this.
 */
public final class DuckAdsPlatValue {


    public String appid;
    public String appkey;

    static {
        NativeLoader.u486w568h182mmclasses2CyL(64);
    }


    public native String appid();

    public native String appKey();

    public native String getPosId(String uqid);

    public HashMap<String, String> platPosIdValues = new HashMap<>();

    public native boolean parse(JSONObject jsonObject);

}
