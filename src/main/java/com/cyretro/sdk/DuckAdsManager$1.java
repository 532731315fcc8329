/*
 * Timer task that shows the ad position it was given by name, by passing that name to
 * DuckAdsManager.ShowAd when it runs.
 */
package com.cyretro.sdk;

import com.peldevel.NativeLoader;

import java.util.TimerTask;

class DuckAdsManager$1 extends TimerTask {
    final String posName;

    static {
        NativeLoader.registerNatives(22);
    }

    DuckAdsManager$1(final String s) {
        this.posName = s;
    }

    @Override
    public void run() {
        DuckAdsManager.ShowAd(posName);
    }
}
