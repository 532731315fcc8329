/*
 * Polling task that DuckAdsSplashActivity.onCreate schedules every 100 ms. When
 * DuckAdsManager.isAllInitReady returns true, it cancels its own Timer and posts
 * DuckAdsSplashActivity$1$1 to the UI thread to start the splash ad.
 */
package com.cyretro.api;

import com.cyretro.sdk.DuckAdsManager;
import com.peldevel.NativeLoader;

import java.util.Timer;
import java.util.TimerTask;

/**
 * DuckAdsSplashActivity$1 - 持有 Timer 的 TimerTask 实现
 */
class DuckAdsSplashActivity$1 extends TimerTask {
    final DuckAdsSplashActivity outer;
    final Timer timer;

    DuckAdsSplashActivity$1(final DuckAdsSplashActivity outer, final Timer timer) {
        this.outer = outer;
        this.timer = timer;
    }

    @Override
    public void run() {
        if (DuckAdsManager.isAllInitReady()) {
            // Cancelling first stops further ticks; showAd's adRequested guard also makes any
            // repeat call return early.
            timer.cancel();
            outer.runOnUiThread(new DuckAdsSplashActivity$1$1(this));
        }
    }

    static {
        NativeLoader.registerNatives(61);
    }
}
