package com.evmevex.buin.activity;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: the app from its launcher to the game, each screen printed. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void run() throws Exception {
        Activity screen = AppRun.launch();
        while (screen != null) {
            screen = AppRun.next(screen, 30000, true);
        }
    }
}
