/*
 * Listener for the splashgame ad. It writes every state to the static
 * DuckAdsSplashActivity.splashAdState and sets adShownd on ADS_SHOW, so the timeout task will not
 * leave the screen. On ADS_CLOSE or ADS_FAILED it moves on to the health screen.
 */
package com.cyretro.api;

import com.cyretro.sdk.DuckAdsManager;
import com.peldevel.NativeLoader;

/**
 * DuckAdsSplashActivity$2$1 - 广告状态回调监听器
 */
class DuckAdsSplashActivity$2$1 implements IDuckAdsListener {
    final DuckAdsSplashActivity$2 outer;

    DuckAdsSplashActivity$2$1(final DuckAdsSplashActivity$2 outer) {
        this.outer = outer;
    }

    @Override
    public void onAdsCurrentState(int state) {
        DuckAdsSplashActivity.splashAdState = state;
        // Any other state only updates splashAdState and leaves the screen as it is.
        if (state == IDuckAdsListener.ADS_SHOW) {
            DuckAdsSplashActivity.adShownd = true;
        } else if (state == IDuckAdsListener.ADS_CLOSE || state == IDuckAdsListener.ADS_FAILED) {
            outer.outer.goHealthActivity();
        }
    }

    static {
        NativeLoader.registerNatives(18);
    }
}
