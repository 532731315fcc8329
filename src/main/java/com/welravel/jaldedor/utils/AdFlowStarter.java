/*
 * Runs point 10007 through AdFlow. The first call preloads the reward ad and shows the left-right
 * native ad. The second call shows the reward ad if RewardAdHelper.adReady is set; otherwise it
 * skips straight to the end, which opens the main activity. When the reward ad is shown, a third
 * call ends the flow instead.
 */
package com.welravel.jaldedor.utils;

import android.app.Activity;
import android.content.Intent;

import com.jaldedor.ad.NativeExpressAdHelper;
import com.jaldedor.ad.RewardAdHelper;
import com.welravel.jaldedor.AdConfig;

/**
 * 广告点 10007 的流程：原生（左右）、激励视频，结束后打开主 Activity
 */
public class AdFlowStarter {
    private static final AdFlow flow = new AdFlow("10007_Native", "10007_Reward") {
        @Override
        void onStart(Activity activity) {
            RewardAdHelper.getInstance().loadAd(activity, true);
        }

        @Override
        boolean show(Activity activity, String adId) {
            // Only the suffix decides; any other id takes the reward path.
            if (adId.endsWith("_Native")) {
                NativeExpressAdHelper.getInstance().loadLeftRightAd(activity);
                return true;
            }
            if (!RewardAdHelper.adReady) {
                return false;
            }
            RewardAdHelper.getInstance().checkAndShow(activity);
            return true;
        }

        @Override
        void onEnd(Activity activity) {
            // Null when no game config was registered or its activity class was not found.
            if (AdConfig.mainActivityClass != null) {
                activity.startActivity(new Intent(activity, AdConfig.mainActivityClass));
            }
        }
    };

    public static String getCurrentAdId() {
        return flow.currentAdId();
    }

    public static void startAdFlow(Activity activity) {
        flow.next(activity);
    }
}
