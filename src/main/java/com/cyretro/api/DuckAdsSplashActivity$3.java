/*
 * Timeout task posted SPLASH_TIMEOUT_MILLIS after showAd. If no ADS_SHOW state has set adShownd by
 * then, it leaves for the health screen; otherwise it does nothing and the ad's close or failure
 * callback leaves instead.
 */
package com.cyretro.api;

import com.peldevel.NativeLoader;

/**
 * DuckAdsSplashActivity$3 - DuckAdsSplashActivity 的 Runnable 任务
 */
class DuckAdsSplashActivity$3 implements Runnable {
    final DuckAdsSplashActivity outer;

    DuckAdsSplashActivity$3(final DuckAdsSplashActivity outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (!DuckAdsSplashActivity.adShownd) {
            outer.goHealthActivity();
        }
    }

    static {
        NativeLoader.registerNatives(58);
    }
}
