/*
 * Robolectric tests of app start. AppRun launches the splash activity, advances time and returns
 * the activity that follows it, so each test checks the chain of splash ad, health notice, then
 * MyMainActivity. One test has a working splash ad and the other a failing one.
 */
package com.cyretro.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import com.cyretro.sdk.DuckAdsManager;
import com.evmevex.buin.activity.AppRun;
import com.evmevex.buin.activity.MyMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashRunTest {
    @Test
    public void launchShowsSplashAdThenHealthThenGame() throws Exception {
        // The flag is static and kept between tests, so each test resets it first.
        DuckAdsSplashActivity.adShownd = false;
        DuckAdsSplashActivity splash = (DuckAdsSplashActivity) AppRun.launch();
        assertTrue(AppRun.describe(splash).contains("著作权人"));
        // While the splash shows, the back key is consumed (onKeyDown returns true) instead of
        // leaving.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // 20 s of simulated time lets the splash ad run, close and hand over to the health screen.
        Activity health = AppRun.next(splash, 20000, false);
        assertTrue(DuckAdsSplashActivity.adShownd);
        assertEquals(IDuckAdsListener.ADS_CLOSE, DuckAdsSplashActivity.getSplashAdState());
        assertTrue(health instanceof DuckHealthActivity);
        assertTrue(AppRun.describe(health).contains("健康游戏忠告"));
        assertTrue(AppRun.next(health, 20000, false) instanceof MyMainActivity);
    }

    @Test
    public void failingSplashAdStillReachesTheGame() throws Exception {
        DuckAdsSplashActivity.adShownd = false;
        // An empty vivo Splash id makes the ad fail with ADS_FAILED, yet the chain still reaches
        // the game.
        DuckAdsManager.getDuckAdsBaseConfig().getPlatValueMap().get("vivo").platPosIdValues.put("Splash", "");
        Activity splash = AppRun.launch();
        Activity health = AppRun.next(splash, 20000, false);
        assertEquals(IDuckAdsListener.ADS_FAILED, DuckAdsSplashActivity.getSplashAdState());
        assertTrue(AppRun.next(health, 20000, false) instanceof MyMainActivity);
    }
}
