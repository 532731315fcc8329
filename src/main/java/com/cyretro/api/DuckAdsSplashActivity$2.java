/*
 * Task that showSplashAd posts onto loadContainer, so although it extends TimerTask it runs on the
 * UI thread's queue. It requests the splashgame placement on channel 0 through
 * DuckAdsManager.ShowAd with a DuckAdsSplashActivity$2$1 listener.
 */
package com.cyretro.api;

import com.cyretro.sdk.DuckAdsManager;
import com.peldevel.NativeLoader;

import java.util.TimerTask;

/**
 * DuckAdsSplashActivity$2 - DuckAdsSplashActivity 的 TimerTask 实现
 */
class DuckAdsSplashActivity$2 extends TimerTask {
    final DuckAdsSplashActivity outer;

    DuckAdsSplashActivity$2(final DuckAdsSplashActivity outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // 在 loadContainer 里展示开屏广告位
        DuckAdsManager.ShowAd("splashgame", 0, new DuckAdsSplashActivity$2$1(this));
    }

    static {
        NativeLoader.registerNatives(57);
    }
}
