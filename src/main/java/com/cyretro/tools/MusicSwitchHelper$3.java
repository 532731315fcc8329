/*
 * Builds the music switch on the UI thread: a centred white TextView wrapped in a FloatingView,
 * stored as the shared icon, and shown at the left edge halfway down. refreshMusicSwitch then
 * styles it and brings playback in line with the setting.
 */
package com.cyretro.tools;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.peldevel.NativeLoader;

class MusicSwitchHelper$3 implements Runnable {
    final MusicSwitchHelper.MusicPlaybackController controller;
    final Activity activity;

    static {
        NativeLoader.registerNatives(36);
    }

    MusicSwitchHelper$3(final MusicSwitchHelper.MusicPlaybackController controller, final Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    public void run() {
        // Does nothing if an icon already exists, so repeated showMusicSwitch calls keep a single
        // icon.
        if (MusicSwitchHelper.getMusicSwitchIcon() != null) {
            return;
        }
        TextView icon = new TextView(activity);
        icon.setGravity(Gravity.CENTER);
        icon.setTextColor(Color.WHITE);
        FloatingView floatingView = new FloatingView(activity, icon, new MusicSwitchHelper$3$1(this));
        // Stored before refreshMusicSwitch runs, so styleIcon can find it.
        MusicSwitchHelper.setMusicSwitchIcon(floatingView);
        // screenHeight was just set by the FloatingView constructor above, so this uses the
        // current screen.
        floatingView.setPosition(0, FloatingView.screenHeight / 2).show();
        MusicSwitchHelper.refreshMusicSwitch(activity, controller);
    }
}
