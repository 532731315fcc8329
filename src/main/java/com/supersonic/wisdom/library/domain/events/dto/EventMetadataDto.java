/*
 * Holds one event's device, app, SDK and A/B metadata as public fields and converts it to and from
 * a JSONObject under fixed keys. fromJson reads each field with opt calls, so absent keys give
 * defaults instead of failing, and toJson writes them back with putOpt. Keys and fields are paired
 * by hand in both methods, including osVer to osver and abId to abid, so a key changed in only one
 * method stops that value from surviving a round trip.
 */
package com.supersonic.wisdom.library.domain.events.dto;

import org.json.JSONException;
import org.json.JSONObject;

public class EventMetadataDto {

    public String bundle;
    public String apiKey;
    public String os;
    public String osver;
    public String version;
    public String device;
    public String uuid;
    public String appsFlyerId;
    public String appSetId;
    public String abid;
    public String sdkVersion;
    public String sdkStage;
    public String installDate;
    public String abName;
    public String abVariant;
    public String gameId;
    public long sdkVersionId;
    public String feature;
    public long featureVersion;

    public String attStatus;

    public String unityVersion;

    public String noAds;

    public String products;

    /**
     * Each string field goes through its own try, so a JSONException on one key is printed and the
     * remaining keys are still written.
     */
    private static void putToJson(JSONObject json, String name, String value) {
        try {
            json.putOpt(name, value);
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    /**
     * Overwrites every field, including those the JSON lacks: a missing key yields "" for strings
     * and 0 for sdkVersionId and featureVersion, not the previous value.
     */
    public void fromJson(JSONObject json) {
        bundle = json.optString("bundle");
        apiKey = json.optString("apiKey");
        os = json.optString("os");
        osver = json.optString("osVer");
        version = json.optString("version");
        device = json.optString("device");
        uuid = json.optString("uuid");
        appsFlyerId = json.optString("appsFlyerId");
        appSetId = json.optString("appSetId");
        abid = json.optString("abId");
        sdkVersion = json.optString("sdkVersion");
        installDate = json.optString("installDate");
        abName = json.optString("abName");
        abVariant = json.optString("abVariant");
        gameId = json.optString("gameId");
        sdkVersionId = json.optLong("sdkVersionId");
        sdkStage = json.optString("sdkStage");
        feature = json.optString("feature");
        featureVersion = json.optLong("featureVersion");
        attStatus = json.optString("attStatus");
        unityVersion = json.optString("unityVersion");
        noAds = json.optString("noAds");
        products = json.optString("products");
    }


    //DO NOT FORGET TO UPDATE THE NEW VALUE IN fromJson() method above
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // putOpt leaves out null fields, but the empty strings that fromJson stores for
            // missing keys are written, so a round trip adds those keys with "" values.
            putToJson(jsonObject, "bundle", bundle);
            putToJson(jsonObject, "apiKey", apiKey);
            putToJson(jsonObject, "os", os);
            putToJson(jsonObject, "osVer", osver);
            putToJson(jsonObject, "version", version);
            putToJson(jsonObject, "device", device);
            putToJson(jsonObject, "uuid", uuid);
            putToJson(jsonObject, "appsFlyerId", appsFlyerId);
            putToJson(jsonObject, "appSetId", appSetId);
            putToJson(jsonObject, "abId", abid);
            putToJson(jsonObject, "sdkVersion", sdkVersion);
            putToJson(jsonObject, "sdkStage", sdkStage);
            putToJson(jsonObject, "installDate", installDate);
            putToJson(jsonObject, "abName", abName);
            putToJson(jsonObject, "abVariant", abVariant);
            putToJson(jsonObject, "gameId", gameId);
            putToJson(jsonObject, "feature", feature);
            putToJson(jsonObject, "unityVersion", unityVersion);
            putToJson(jsonObject, "attStatus", attStatus);
            putToJson(jsonObject, "noAds", noAds);
            putToJson(jsonObject, "products", products);

            // The two long fields are boxed and written even when 0, so they appear in the output
            // rather than being skipped.
            jsonObject.putOpt("sdkVersionId", sdkVersionId);
            jsonObject.putOpt("featureVersion", featureVersion);

        } catch (JSONException e) {

            // On failure the object built so far is returned rather than null.
            e.printStackTrace();
        }
        return jsonObject;
    }


}
