/*
 * Runs point 10004 through AdFlow: the first call preloads the reward video and shows the up-down
 * native ad, and the second shows the reward video if RewardVideoManager.adReady is set. The flow
 * ends silently, returning to idle, so the next startAdFlow begins again with a fresh preload.
 */
package com.welravel.jaldedor.utils;

import android.app.Activity;

import com.jaldedor.ad.NativeExpressAdHelper;
import com.jaldedor.ad.RewardVideoManager;

/**
 * 广告点 10004 的流程：原生（上下）、激励视频
 */
public class AdPointLauncher {
    private static final AdFlow flow = new AdFlow("10004_Native", "10004_Reward") {
        @Override
        void onStart(Activity activity) {
            RewardVideoManager.getInstance().loadAd(activity, true);
        }

        @Override
        boolean show(Activity activity, String adId) {
            if (adId.endsWith("_Native")) {
                NativeExpressAdHelper.getInstance().loadUpDownAd(activity);
                return true;
            }
            // A reward that is not ready returns false, so the flow ends in the same call.
            if (!RewardVideoManager.adReady) {
                return false;
            }
            RewardVideoManager.getInstance().showAd(activity);
            return true;
        }

        @Override
        void onEnd(Activity activity) {
        }
    };

    public static String getCurrentAdId() {
        return flow.currentAdId();
    }

    public static void startAdFlow(Activity activity) {
        flow.next(activity);
    }
}
