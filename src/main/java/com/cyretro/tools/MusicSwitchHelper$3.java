package com.cyretro.tools;

import android.app.Activity;

import com.peldevel.NativeLoader;

class MusicSwitchHelper$3 implements Runnable {
    final MusicSwitchHelper.MusicPlaybackController controller;
    final Activity activity;

    static {
        NativeLoader.u486w568h182mmclasses2CyL(36);
    }

    /**
     * The order is controller, then activity, the reverse of MusicSwitchHelper$1; match it when
     * constructing.
     */
    MusicSwitchHelper$3(final MusicSwitchHelper.MusicPlaybackController controller, final Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    public native void run();
}
