/*
 * Keeps one static instance for the ad on screen: show overwrites it, a click marks it and reports
 * statistic_click with its statId, and dismiss clears it.
 */
package com.welravel.jaldedor.utils;

import com.welravel.jaldedor.AdConfig;

/**
 * 正在展示的广告：reportStatistic 展示时创建，dismiss 或 AdHider.stop 结束；无展示时 getInstance 为 null
 */
public class AdDisplayHelper {
    private static AdDisplayHelper instance;

    public final int statId;
    public final int adKind;
    public boolean clicked;

    private AdDisplayHelper(int statId, int adKind) {
        this.statId = statId;
        this.adKind = adKind;
    }

    public static AdDisplayHelper getInstance() {
        return instance;
    }

    public static void show(int statId, int adKind) {
        instance = new AdDisplayHelper(statId, adKind);
    }

    public void onAdClicked() {
        clicked = true;
        AdConfig.getInstance().reportEvent(AdConfig.getInstance().context, "statistic_click", null, String.valueOf(statId));
    }

    public void dismiss() {
        // The identity check stops an older helper, already replaced by a newer show, from
        // clearing the newer one.
        if (instance == this) {
            instance = null;
        }
    }
}
