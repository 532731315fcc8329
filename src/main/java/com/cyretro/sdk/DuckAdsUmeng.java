package com.cyretro.sdk;

import android.content.Context;

import com.peldevel.NativeLoader;

import org.json.JSONObject;

public class DuckAdsUmeng {

    /**
     * These defaults stay until parse or a direct assignment replaces them.
     */
    public String umengKey = "YOUR_UMENG_APP_KEY";
    public String umengChannel = "error";

    static {
        NativeLoader.u486w568h182mmclasses2CyL(38);
    }


    public native void init(Context context);

    public native void preInit(Context context);

    public native boolean parse(JSONObject umeng);
}
