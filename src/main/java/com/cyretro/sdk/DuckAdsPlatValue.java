/*
 * Holds one ad platform's app id, app key and a map from ad type name to placement id, filled from
 * JSON by parse.
 */
package com.cyretro.sdk;

import com.peldevel.NativeLoader;

import java.util.HashMap;

import org.json.JSONObject;

public final class DuckAdsPlatValue {


    public String appid;
    public String appkey;

    static {
        NativeLoader.registerNatives(64);
    }


    public String appid() {
        return appid;
    }

    public String appKey() {
        return appkey;
    }

    public String getPosId(String uqid) {
        // An unknown ad type yields "" rather than null.
        String posId = platPosIdValues.get(uqid);
        return posId == null ? "" : posId;
    }

    public HashMap<String, String> platPosIdValues = new HashMap<>();

    /**
     * Missing keys give "" through optString. Entries add to any existing ones, and a later
     * duplicate type overwrites the earlier id. Always returns true.
     */
    public boolean parse(JSONObject jsonObject) {
        appid = jsonObject.optString("app_id");
        appkey = jsonObject.optString("app_key");
        org.json.JSONArray posList = jsonObject.optJSONArray("pos_list");
        for (int i = 0; posList != null && i < posList.length(); i++) {
            JSONObject pos = posList.optJSONObject(i);
            platPosIdValues.put(pos.optString("ad_type_en_name"), pos.optString("pos_id"));
        }
        return true;
    }

}
