/*
 * Links the floating icon's tap to MusicSwitchHelper and to the controller held by the
 * MusicSwitchHelper$3 task that built the icon. The setting is read after the toggle, so the check
 * sees the new state.
 */
package com.cyretro.tools;

import com.peldevel.NativeLoader;

class MusicSwitchHelper$3$1 implements FloatingView.FloatingListener {
    final MusicSwitchHelper$3 outer;

    static {
        NativeLoader.registerNatives(9);
    }

    MusicSwitchHelper$3$1(final MusicSwitchHelper$3 outer) {
        this.outer = outer;
    }

    @Override
    public void onClick() {
        // 点击切换音乐开关：关则暂停，开则继续
        MusicSwitchHelper.toggleMusic();
        if (MusicSwitchHelper.isMusicEnabled()) {
            outer.controller.resume();
        } else {
            outer.controller.pause();
        }
    }
}
