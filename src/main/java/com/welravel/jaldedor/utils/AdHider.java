/*
 * Singleton whose stop clears the recorded displayed ad, if there is one, through
 * AdDisplayHelper.dismiss.
 */
package com.welravel.jaldedor.utils;

/**
 * 广告关闭时结束正在展示的广告
 */
public class AdHider {
    private static final AdHider instance = new AdHider();

    public static AdHider getInstance() {
        return instance;
    }

    public void stop() {
        AdDisplayHelper shown = AdDisplayHelper.getInstance();
        if (shown != null) {
            shown.dismiss();
        }
    }
}
