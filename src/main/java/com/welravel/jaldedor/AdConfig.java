/*
 * Holds process-wide ad settings. Static fields carry the orientation, the main activity class,
 * the current ad type and the close delays in milliseconds (5000 and 1000 by default). A lazily
 * created singleton carries the context, the activity, the native size and a map from the key
 * constants to position ids; setPosId fills the map and getAdUnitId reads it, returning "" for an
 * unset key. Events go to Umeng's MobclickAgent, and reportStatistic also records the shown ad in
 * AdDisplayHelper.
 */
package com.welravel.jaldedor;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.welravel.jaldedor.utils.AdDisplayHelper;
import com.welravel.sdk.core.Logger;

import java.util.HashMap;

/**
 * 广告配置：各广告类型的广告位 id、屏幕方向、主 Activity、延时与上报
 */
public class AdConfig {
    public static final String interstitialPosKey = "Inline";
    public static final String interstitialVideoPosKey = "FullScreenVideo";
    public static final String REWARD_VIDEO_KEY = "RewardedVideo";
    public static final String NATIVE_LEFT_RIGHT_KEY = "FeedInterstitial";
    public static final String NATIVE_TOP_BOTTOM_KEY = "FeedBanner";
    public static final String BANNER_KEY = "Banner";

    public static String splashPosId = "";
    public static boolean isPortrait = false;
    public static Class<?> mainActivityClass;
    public static boolean appLockShow = false;
    /** 1 视频展示, 2 原生展示, 3 锁屏下视频展示 */
    public static int adShowStatus = 0;
    public static String currentAdType = "";
    public static long autoCloseDelay = 5000;
    public static long closeDelay = 1000;

    private static AdConfig instance;

    public Context context;
    public Activity activity;
    public int nativeWidth = 0;
    public int nativeHeight = 0;
    private final HashMap<String, String> posIds = new HashMap<>();

    /**
     * Synchronized so concurrent first calls can't build two instances; every later call returns
     * the same object.
     */
    public static synchronized AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }

    public void setPosId(String key, String posId) {
        posIds.put(key, posId);
    }

    public String getAdUnitId(String key) {
        String posId = posIds.get(key);
        return posId == null ? "" : posId;
    }

    public static boolean isCurrentAdType(String adType) {
        // currentAdType starts as ""; a null adType throws NullPointerException.
        return adType.equals(currentAdType);
    }

    public static long getAutoCloseDelay() {
        return autoCloseDelay;
    }

    public static long getCloseDelay() {
        return closeDelay;
    }

    public void reportEvent(Context context, String eventId, HashMap<String, Object> params, String label) {
        // A non-null map is sent with onEventObject and the label is ignored; otherwise the label
        // goes out with onEvent.
        if (params != null) {
            MobclickAgent.onEventObject(context, eventId, params);
        } else {
            MobclickAgent.onEvent(context, eventId, label);
        }
    }

    /**
     * 上报展示统计，并记下正在展示的广告
     */
    public static void reportStatistic(Activity activity, int value, int statId, int status, int extra, int adKind) {
        Logger.log(Logger.TAG, "statistic " + statId + " value=" + value + " status=" + status + " extra=" + extra + " kind=" + adKind);
        getInstance().reportEvent(activity, "statistic", null, String.valueOf(statId));
        // Overwrites any ad still recorded, so AdDisplayHelper.getInstance returns only the latest
        // display.
        AdDisplayHelper.show(statId, adKind);
    }

    /**
     * Only logs; no click state is kept here.
     */
    public void setAdClicked(int adKind, boolean clicked) {
        Logger.log(Logger.TAG, "ad kind " + adKind + " clicked=" + clicked);
    }
}
