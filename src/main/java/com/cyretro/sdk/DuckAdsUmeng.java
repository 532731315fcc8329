/*
 * Holds the analytics app key and channel and passes them to UMConfigure's preInit and init.
 */
package com.cyretro.sdk;

import android.content.Context;

import com.peldevel.NativeLoader;

import org.json.JSONObject;

public class DuckAdsUmeng {

    public String umengKey = "YOUR_UMENG_APP_KEY";
    public String umengChannel = "error";

    static {
        NativeLoader.registerNatives(38);
    }


    public void init(Context context) {
        com.umeng.commonsdk.UMConfigure.init(context, umengKey, umengChannel);
    }

    public void preInit(Context context) {
        com.umeng.commonsdk.UMConfigure.preInit(context, umengKey, umengChannel);
    }

    /**
     * A null object returns false and keeps the current values; missing keys also keep their
     * current values.
     */
    public boolean parse(JSONObject umeng) {
        if (umeng == null) {
            return false;
        }
        umengKey = umeng.optString("umeng_key", umengKey);
        umengChannel = umeng.optString("umeng_channel", umengChannel);
        return true;
    }
}
