/*
 * Delayed task posted by scheduleMusicSwitchInit. When the delay ends it calls showMusicSwitch
 * with the saved activity and controller, which mounts the switch.
 */
package com.cyretro.tools;

import android.app.Activity;

import com.peldevel.NativeLoader;

class MusicSwitchHelper$1 implements Runnable {
    final Activity activity;
    final MusicSwitchHelper.MusicPlaybackController controller;

    static {
        NativeLoader.registerNatives(34);
    }

    MusicSwitchHelper$1(final Activity activity, final MusicSwitchHelper.MusicPlaybackController controller) {
        this.activity = activity;
        this.controller = controller;
    }

    public void run() {
        MusicSwitchHelper.showMusicSwitch(activity, controller);
    }
}
