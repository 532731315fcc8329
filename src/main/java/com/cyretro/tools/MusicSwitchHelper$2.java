/*
 * Task posted by hideMusicSwitch that destroys and forgets the switch icon on the UI thread.
 */
package com.cyretro.tools;

import com.peldevel.NativeLoader;

class MusicSwitchHelper$2 implements Runnable {
    static {
        NativeLoader.registerNatives(35);
    }

    @Override
    public void run() {
        MusicSwitchHelper.hideMusicSwitchImmediately();
    }
}
