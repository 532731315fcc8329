/*
 * Holds the ad-position configuration and picks which ad item each named position should serve.
 * loadConfig applies the stored config document, or the built-in default when none is stored or it
 * fails to parse. It then restores the saved rotation state and, when a config URL is set,
 * requests a fresh document that ParseAd applies and saves. getDuckAdsRuntimeItem reads the shared
 * position, rotation and cooldown maps, and writes the rotation state back to storage whenever it
 * picks an item. Click names in extra_data map to positions so a click can trigger a show, and
 * warning toasts are queued until flushToasts runs.
 */
package com.cyretro.sdk;

import android.content.Context;
import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.peldevel.NativeLoader;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad controller; all logic is implemented in native code.
 */
public class DuckAdsController {
    static {
        NativeLoader.registerNatives(6);
    }

    /**
     * Set by loadConfig and null before it; saveCacheData skips writing while it is null, and
     * requestConfig and ParseAd use it for storage and the request.
     */
    public Context context;

    /**
     * Position name to parsed position, replaced as a whole by applyConfig; when two entries share
     * a name, the later one wins.
     */
    public HashMap<String, DuckAdsPosItem> stringDuckAdsPosItemHashMap = new HashMap<>();

    /**
     * Click name to position name, rebuilt with the positions; when two positions use the same
     * click name, the later position wins.
     */
    public HashMap<String, String> stringExtraDataClickCall = new HashMap<>();

    /**
     * Keyed by period_time in seconds rather than by position, so positions with equal period_time
     * share one cooldown; values are elapsedRealtime milliseconds of the group's last show, kept
     * in memory only.
     */
    public HashMap<Integer, Long> delayControlShowHashMap = new HashMap<>();

    /**
     * Rotation state per position name, saved as JSON under CACHE_INFO_KEY after each pick;
     * loadCacheData swaps in the stored map when it parses to a non-null value.
     */
    public HashMap<String, DuckAdsCacheInfo> stringDuckAdsCacheInfoHashMap = new HashMap<>();

    /**
     * Messages added before flushToasts runs wait here in arrival order.
     */
    private ArrayList<String> toastMessages = new ArrayList<>();

    /**
     * Flips to true in flushToasts; from then on addToast shows each message at once.
     */
    private boolean toastShown = false;

    /**
     * Storage keys: CONFIG_KEY holds the last accepted config text, CACHE_INFO_KEY the serialized
     * rotation map.
     */
    public static final String CONFIG_KEY = "ad_config";
    public static final String CACHE_INFO_KEY = "ad_cache_info";
    /** 各广告平台的渠道名，平台类为 com.cyretro.plat.impl.渠道.Duck渠道大写Ads */
    public static final String[] CHANNELS = {"vivo", "honor", "mi", "msbmi", "msboppo", "msbvivo", "oppo"};

    /**
     * Builds the platform class name from a channel, e.g. "abc" becomes
     * "com.cyretro.plat.impl.abc.DuckABCAds"; the package part keeps the channel's case and only
     * the class part is upper-cased.
     */
    public static String platformClassName(String channel) {
        return "com.cyretro.plat.impl." + channel + ".Duck" + channel.toUpperCase() + "Ads";
    }

    /**
     * 应用一份 code 为 200 的配置文档：base 交给 DuckAdsBaseConfig，data 的每项成为一个广告位
     */
    private boolean applyConfig(String text) {
        // Returns true only when the whole document parses and has code 200; otherwise the fields
        // keep their previous contents.
        try {
            JSONObject json = new JSONObject(text);
            // A missing or non-numeric code reads as 0 and is rejected like any other non-200
            // code.
            if (json.optInt("code") != 200) {
                return false;
            }
            // A missing or non-array data field throws, which ends in the catch below and returns
            // false.
            JSONArray data = json.getJSONArray("data");
            // 整份文档解析完才替换；中途出错时已加载的配置保持不变
            HashMap<String, DuckAdsPosItem> posItems = new HashMap<>();
            HashMap<String, String> clickCalls = new HashMap<>();
            for (int i = 0; i < data.length(); i++) {
                DuckAdsPosItem posItem = new DuckAdsPosItem();
                posItem.parse(data.getJSONObject(i));
                posItems.put(posItem.name(), posItem);
                // extra_data 是带 clickname 的 JSON 时再解析一次；x/y 或文字保持原样
                String extra = posItem.getExtra_data();
                // Only text starting with "{" is parsed: {"x":10,"y":70} parses but has no
                // clickname, so optString yields "" and nothing is registered, while malformed
                // JSON-like text throws and rejects the whole document.
                if (extra.startsWith("{")) {
                    String clickName = new JSONObject(extra).optString("clickname");
                    if (!clickName.isEmpty()) {
                        clickCalls.put(clickName, posItem.name());
                    }
                }
            }
            // The base section is applied only after every data entry has parsed, and before the
            // maps are swapped.
            DuckAdsManager.getDuckAdsBaseConfig().parseConfig(json.optJSONObject("base"));
            // clear plus putAll keeps the same map objects, so any code holding a reference to
            // them sees the new content.
            stringDuckAdsPosItemHashMap.clear();
            stringDuckAdsPosItemHashMap.putAll(posItems);
            stringExtraDataClickCall.clear();
            stringExtraDataClickCall.putAll(clickCalls);
            return true;
        } catch (JSONException e) {
            // Only JSONException is caught here; any other exception passes to the caller.
            DuckAdsLog.log("config not applied: " + e);
            return false;
        }
    }

    /**
     * 加载配置文件
     */
    public void loadConfig(Context ctx) {
        // Stored first because loadCacheData, requestConfig and later saves all read it.
        context = ctx;
        String cached = DuckAdsUtils.getCacheData(ctx, CONFIG_KEY);
        // An empty cache skips parsing; a cached document that fails falls back to the default,
        // whose own result is not checked.
        if (cached.isEmpty() || !applyConfig(cached)) {
            applyConfig(defaltAdString);
        }
        loadCacheData();
        // The response arrives later through ParseAd; until then, positions are served from the
        // cached or default config.
        requestConfig();
    }

    public boolean hasAdFilter() {
        // 配置里至少有一个广告位，才能按广告位筛选广告
        return !stringDuckAdsPosItemHashMap.isEmpty();
    }

    private void loadCacheData() {
        String cached = DuckAdsUtils.getCacheData(context, CACHE_INFO_KEY);
        if (!cached.isEmpty()) {
            // The TypeReference subclass keeps the generic map type so that values become
            // DuckAdsCacheInfo; a null result leaves the current map in place.
            HashMap<String, DuckAdsCacheInfo> infos = JSON.parseObject(cached, new CacheInfoMapType());
            if (infos != null) {
                stringDuckAdsCacheInfoHashMap = infos;
            }
        }
    }

    private void requestConfig() {
        // 向设置的广告配置服务器请求最新配置；没有设置时不请求
        String url = DuckAdsUtils.getConfigUrl(context);
        if (url.isEmpty()) {
            DuckAdsLog.log("no config server set");
            return;
        }
        // A new client is made on each call; any outcome is handled by ParseAd.
        new AsyncHttpClient().get(context, url, new ParseAd());
    }

    private void saveCacheData() {
        if (context != null) {
            // Writes the whole rotation map on each call, so each successful pick costs one
            // storage write.
            DuckAdsUtils.save(context, CACHE_INFO_KEY, JSON.toJSONString(stringDuckAdsCacheInfoHashMap));
        }
    }

    public DuckAdsPosItem getDuckAdsPosItem(String name) {
        return stringDuckAdsPosItemHashMap.get(name);
    }

    /**
     * Returns null when the position is unknown or disabled, when reCheck is set and the delay or
     * cooldown blocks, when no item is found or it is disabled, or when the probability roll
     * fails; adIndex is only passed on to the result.
     */
    public DuckAdsRuntimeItem getDuckAdsRuntimeItem(String name, int adIndex, boolean reCheck) {
        DuckAdsPosItem posItem = getDuckAdsPosItem(name);
        if (posItem == null || posItem.status == 0) {
            return null;
        }
        if (reCheck && !doPeriodTimeGroupCanShow(posItem)) {
            return null;
        }
        // 轮换：每个广告项按其权重连续取 ad_weight 次后换到下一项
        DuckAdsCacheInfo cacheInfo = getDuckAdsCacheInfo(name);
        DuckAdsItem item;
        // First use of a position starts rotation at index 0 and records that item as the current
        // one.
        if (cacheInfo == null) {
            item = posItem.getDuckAdsItemInc(0);
            if (item == null) {
                return null;
            }
            stringDuckAdsCacheInfoHashMap.put(name, new DuckAdsCacheInfo(item));
        } else {
            // Once canReset allows it, rotation moves to the item after the current index, as
            // chosen by getDuckAdsItemInc.
            if (cacheInfo.canReset(posItem)) {
                cacheInfo.reset(posItem.getDuckAdsItemInc(cacheInfo.getIndex() + 1));
            }
            item = posItem.getDuckAdsItem(cacheInfo.getIndex());
            // Returns here before saving, so a reset made just above is not written to storage on
            // this call.
            if (item == null || item.status == 0) {
                return null;
            }
            cacheInfo.callWeightInc();
        }
        // Rotation is advanced and saved before the probability roll, so a failed roll still uses
        // up a turn.
        saveCacheData();
        if (!item.getHit()) {
            return null;
        }
        // The cooldown starts only when reCheck is set and the roll passed; a call with reCheck
        // false neither checks nor starts it.
        if (reCheck) {
            doPeriodTimeGroup(posItem, true);
        }
        return new DuckAdsRuntimeItem(posItem, item, adIndex);
    }

    private DuckAdsCacheInfo getDuckAdsCacheInfo(String adName) {
        return stringDuckAdsCacheInfoHashMap.get(adName);
    }

    /**
     * With canShow false nothing is recorded; otherwise the group's last-show time is overwritten
     * with now.
     */
    public void doPeriodTimeGroup(DuckAdsPosItem adPosItem, boolean canShow) {
        // 记下同一间隔组（period_time 相同的广告位）最近一次展示的时间
        if (canShow) {
            delayControlShowHashMap.put(adPosItem.periodTime(), SystemClock.elapsedRealtime());
        }
    }

    public boolean doPeriodTimeGroupCanShow(DuckAdsPosItem adPosItem) {
        // A position stays blocked until getAppLanuchTime reaches its delay_time; in the default
        // config that is 30 for most interval positions and 0 for splashgame.
        if (DuckAdsManager.getAppLanuchTime() < adPosItem.delayTime()) {
            return false;
        }
        Long lastShow = delayControlShowHashMap.get(adPosItem.periodTime());
        // period_time is in seconds: with period_time 50 and a last show at 100000 ms, the next
        // show is allowed from 150000 ms; for period_time 0 the test always passes.
        return lastShow == null || SystemClock.elapsedRealtime() - lastShow >= adPosItem.periodTime() * 1000L;
    }

    /**
     * Returns true once a show is requested for the mapped position, whether or not an ad then
     * appears; unknown click names return false.
     */
    public boolean handleExtraClickName(String clickName) {
        String posName = stringExtraDataClickCall.get(clickName);
        if (posName == null) {
            return false;
        }
        DuckAdsManager.ShowAd(posName);
        return true;
    }

    /**
     * Posts the toast to the UI thread through DuckAdsManager, so it can be called from any
     * thread.
     */
    public void showToast(String message) {
        DuckAdsManager.runOnUiThread(new DuckAdsManager.toast(message));
    }

    public void addToast(String message) {
        if (toastShown) {
            showToast(message);
        } else {
            toastMessages.add(message);
        }
    }

    /**
     * The flag is set before draining, so messages added afterwards skip the queue.
     */
    public void flushToasts() {
        toastShown = true;
        for (String message : toastMessages) {
            showToast(message);
        }
        toastMessages.clear();
    }

    /**
     * Queues a warning when no positions are loaded, for example when both the stored and default
     * documents failed.
     */
    public void warnIfAdFilterMissing() {
        if (!hasAdFilter()) {
            addToast("广告位配置缺失");
        }
    }

    /**
     * Counts channels whose platform class can be loaded and warns, with the count, when more than
     * one is present.
     */
    public void warnIfMultiplePlatformsIncluded() {
        int count = 0;
        for (String channel : CHANNELS) {
            if (isClassExists(platformClassName(channel))) {
                count++;
            }
        }
        if (count > 1) {
            addToast("包含了多个广告平台: " + count);
        }
    }

    /**
     * Returns the first channel in CHANNELS order whose class loads, or "" when none does.
     */
    public String getDuckAdsOne() {
        for (String channel : CHANNELS) {
            if (isClassExists(platformClassName(channel))) {
                return channel;
            }
        }
        return "";
    }

    /**
     * Each of these checks one fixed channel through platformClassName.
     */
    public boolean hasDuckVIVOAds() {
        return isClassExists(platformClassName("vivo"));
    }
    public boolean hasDuckHONORAds() {
        return isClassExists(platformClassName("honor"));
    }
    public boolean hasDuckMIAds() {
        return isClassExists(platformClassName("mi"));
    }
    public boolean hasDuckMSBMIAds() {
        return isClassExists(platformClassName("msbmi"));
    }
    public boolean hasDuckMSBOPPOAds() {
        return isClassExists(platformClassName("msboppo"));
    }
    public boolean hasDuckMSBVIVOAds() {
        return isClassExists(platformClassName("msbvivo"));
    }
    public boolean hasDuckOPPOAds() {
        return isClassExists(platformClassName("oppo"));
    }

    /**
     * Class.forName also initializes a class it finds, running its static blocks; only
     * ClassNotFoundException is caught, so errors raised while loading still propagate.
     */
    public boolean isClassExists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Handles the config request; as an inner class it uses the controller's context and
     * applyConfig.
     */
    public class ParseAd extends AsyncHttpResponseHandler {
        static {
            NativeLoader.registerNatives(14);
        }

        @Override
        public void onStart() {
            DuckAdsLog.log("config request start");
        }

        @Override
        public void onRetry(int retryNo) {
            DuckAdsLog.log("config request retry " + retryNo);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // A null body becomes "", which fails to parse and is logged as refused; bytes are
            // decoded as UTF-8.
            String text = responseBody == null ? "" : new String(responseBody, java.nio.charset.StandardCharsets.UTF_8);
            // The text is saved only after it applies, so a bad response never replaces the stored
            // document that the next loadConfig reads.
            if (applyConfig(text)) {
                DuckAdsUtils.save(context, CONFIG_KEY, text);
                DuckAdsLog.log("config updated");
            } else {
                DuckAdsLog.log("config refused, status " + statusCode + ": " + text);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // On failure the current configuration stays as it is, and no retry is made here.
            DuckAdsLog.log("config request failed, status " + statusCode + ": " + error);
        }
    }

    /**
     * Subclassing TypeReference captures the full generic type so fastjson can rebuild the map's
     * value type.
     */
    public class CacheInfoMapType extends TypeReference<HashMap<String, DuckAdsCacheInfo>> {
    }

    /**
     * Fallback document in the same shape as the server response, used when the stored one is
     * missing or rejected; positions whose extra_data holds a clickname register click mappings,
     * and several list a display_probability 0 item ahead of a 100 item.
     */
    String defaltAdString = "{\"code\":200,\"msg\":\"success\",\"base\":{\"umeng_key\":\"YOUR_UMENG_APP_KEY\",\"umeng_channel\":\"xiaomi-default\",\"ad_channel_list\":[{\"ad_channel\":\"vivo\",\"app_id\":\"YOUR_APP_ID\",\"app_key\":\"YOUR_APP_KEY\",\"pos_list\":[{\"ad_type_en_name\":\"FeedInterstitial\",\"pos_id\":\"YOUR_FEED_INTERSTITIAL_POS_ID\"},{\"ad_type_en_name\":\"RewardedVideo\",\"pos_id\":\"YOUR_REWARDED_VIDEO_POS_ID\"},{\"ad_type_en_name\":\"FullScreenVideo\",\"pos_id\":\"YOUR_FULL_SCREEN_VIDEO_POS_ID\"},{\"ad_type_en_name\":\"Inline\",\"pos_id\":\"YOUR_INLINE_POS_ID\"},{\"ad_type_en_name\":\"Banner\",\"pos_id\":\"YOUR_BANNER_POS_ID\"},{\"ad_type_en_name\":\"Splash\",\"pos_id\":\"YOUR_SPLASH_POS_ID\"}],\"fake\":0}]},\"data\":["
            + "{\"name\":\"interval101\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"PlayButton|Container\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FullScreenVideo\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"interval103\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"PauseButton|ControlCanvas\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FullScreenVideo\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"interval104\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"OptionsButton|Pause\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FullScreenVideo\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"interval105\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"ExitButton|Left\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FullScreenVideo\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"interval106\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"ExitButton|Pause\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FullScreenVideo\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"interval107\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"OptionsButton|TopBar\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"interval108\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"PlayButton|Right\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FullScreenVideo\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"interval109\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"ObjectiveModesButton|Buttons\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"intervalmainmenu\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FullScreenVideo\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"splashgame\",\"delay_time\":0,\"period_time\":0,\"extra_ad_name\":\"\",\"extra_data\":\"\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Splash\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"videofreecoin\",\"delay_time\":0,\"period_time\":0,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"RewardedVideo\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"bannertiming\",\"delay_time\":20,\"period_time\":60,\"extra_ad_name\":\"\",\"extra_data\":\"\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":3,\"period_time\":0,\"ad_type_en_name\":\"Banner\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"extragame1\",\"delay_time\":0,\"period_time\":0,\"extra_ad_name\":\"\",\"extra_data\":\"\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"kong\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Nothing\",\"display_probability\":0}],\"status\":1},"
            + "{\"name\":\"interval121\",\"delay_time\":0,\"period_time\":0,\"extra_ad_name\":\"\",\"extra_data\":\"{\\\"clickname\\\":\\\"DailyMissionsButton|Buttons\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"PrivacyButtonConfig\",\"delay_time\":0,\"period_time\":0,\"extra_ad_name\":\"\",\"extra_data\":\"{\\\"x\\\":10,\\\"y\\\":70}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FeedInterstitial\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"CopyrightConfig\",\"delay_time\":0,\"period_time\":0,\"extra_ad_name\":\"\",\"extra_data\":\"\\u8457\\u4f5c\\u6743\\u4eba\\uff1a\\u793a\\u4f8b\\u6e38\\u620f\\u5de5\\u4f5c\\u5ba4 \\u8457\\u4f5c\\u6743\\u767b\\u8bb0\\u53f7\\uff1a0000SR0000000\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FeedInterstitial\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"interval110\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"WarfareModesButton|Buttons\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"interval111\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"StealthModesButton|Buttons\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"interval112\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"ZombieModesButton|Buttons\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"interval113\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"NextButton|EquipmentBaseContainer\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"interval114\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"CloseButton|Buttons\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"interval115\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"PlayButton|SelectAbilityView\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FullScreenVideo\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"interval116\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"ReplayButton|Buttons\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FullScreenVideo\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"interval117\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"AcceptButton|LevelupBonus\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"interval118\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"BackButton|Buttons\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FullScreenVideo\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"ShowCopyright\",\"delay_time\":0,\"period_time\":0,\"extra_ad_name\":\"\",\"extra_data\":\"\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"RewardedVideo\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"interval119\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"SkillsButton|Right\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"interval120\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"EquipmentsButton|Right\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"interval124\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"\",\"extra_data\":\"{\\\"clickname\\\":\\\"FireLeftButton|MobileControl\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"kong\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Nothing\",\"display_probability\":0},{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"interval122\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"\",\"extra_data\":\"{\\\"clickname\\\":\\\"HealButton|MobileControl\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FullScreenVideo\",\"display_probability\":100}],\"status\":1},"
            + "{\"name\":\"interval123\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"\",\"extra_data\":\"{\\\"clickname\\\":\\\"SprintButton|MobileControl\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"kong\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Nothing\",\"display_probability\":0},{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1}]}";

}
