/*
 * Task that the health screen's main-thread Handler runs after HEALTH_MILLIS; it calls
 * goGameActivity on the screen it holds.
 */
package com.cyretro.api;

import com.peldevel.NativeLoader;

import java.util.TimerTask;

/**
 * DuckHealthActivity$1 - DuckHealthActivity 的匿名定时任务类
 */
class DuckHealthActivity$1 extends TimerTask {
    final DuckHealthActivity outer;

    DuckHealthActivity$1(final DuckHealthActivity outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.goGameActivity();
    }

    static {
        NativeLoader.registerNatives(11);
    }
}
