/*
 * Steps through a fixed list of ad ids, with step -1 meaning idle. Each next call starts the flow
 * when idle, advances one id, and skips ids whose show returns false. Past the last id it resets
 * to idle and calls onEnd.
 */
package com.welravel.jaldedor.utils;

import android.app.Activity;

/**
 * 一个广告点的广告流程：按顺序执行各步骤，每次 next 前进一步，最后一步之后结束
 */
abstract class AdFlow {
    private final String[] adIds;
    private int step = -1;

    AdFlow(String... adIds) {
        this.adIds = adIds;
    }

    String currentAdId() {
        return step < 0 ? "" : adIds[step];
    }

    synchronized void next(Activity activity) {
        if (step < 0) {
            onStart(activity);
        }
        step++;
        if (step >= adIds.length) {
            step = -1;
            onEnd(activity);
        } else if (!show(activity, adIds[step])) {
            // The recursion chains skips: with two ids that both fail, a single call runs onStart,
            // steps 0, 1 and 2, then onEnd.
            next(activity);
        }
    }

    /** 流程开始：预加载 */
    abstract void onStart(Activity activity);

    /** 展示一步的广告；无可展示的广告时返回 false，流程直接前进 */
    abstract boolean show(Activity activity, String adId);

    abstract void onEnd(Activity activity);
}
