/*
 * Runnable that DuckAdsSplashActivity$1 posts to the UI thread once init is ready; it calls showAd
 * on the splash activity reached through outer.outer.
 */
package com.cyretro.api;

import com.peldevel.NativeLoader;

/**
 * DuckAdsSplashActivity$1$1 - DuckAdsSplashActivity$1 内部的 Runnable
 */
class DuckAdsSplashActivity$1$1 implements Runnable {
    final DuckAdsSplashActivity$1 outer;

    DuckAdsSplashActivity$1$1(final DuckAdsSplashActivity$1 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.showAd();
    }

    static {
        NativeLoader.registerNatives(56);
    }
}
