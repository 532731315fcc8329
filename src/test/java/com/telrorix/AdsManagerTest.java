/*
 * Tests AdsManager on top of a running main activity: the reward callback, the interval that gates
 * extra ads, and toasts shown on the current Unity activity. The delay map is static and is
 * cleared before the activity is built, so no position shown in an earlier test is held back. Then
 * 2 s of clock lets start-up work finish.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyretro.api.IDuckAdsListener;
import com.cyretro.sdk.DuckAdsManager;
import com.evmevex.buin.activity.AppRun;
import com.evmevex.buin.activity.MyMainActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    @Before
    public void startGame() {
        DuckAdsManager.adsController.delayControlShowHashMap.clear();
        Robolectric.buildActivity(MyMainActivity.class).setup();
        AppRun.run(2000);
    }

    @Test
    public void rewardCallbackHearsTheRewardAndSetsTheTime() {
        List<Integer> states = new ArrayList<>();
        // Starting from 0 means a positive value afterwards can only have been set by this reward.
        AdsManager.getInstance().lastTimeMillis = 0;
        AdsManager.getInstance().showRewardAdCall(states::add);
        AppRun.run(10000);
        assertTrue(states.contains(IDuckAdsListener.ADS_REWARD));
        assertTrue(AdsManager.getInstance().lastTimeMillis > 0);
    }

    @Test
    public void extraAdsWaitForTheirInterval() {
        AdsManager.getInstance().showExtraAdCall("extragame1", null);
        AppRun.run(100);
        assertFalse(AdsManager.getInstance().isShowExtraAds());
        // Moving lastTimeMillis back by one interval has the same effect as waiting the interval
        // out, without running the clock.
        AdsManager.getInstance().lastTimeMillis -= AdsManager.EXTRA_AD_INTERVAL_MILLIS;
        assertTrue(AdsManager.getInstance().isShowExtraAds());
    }

    @Test
    public void toastShowsOnTheUnityActivity() {
        // The toast is shown on UnityPlayer.currentActivity, so that field must point to the main
        // activity built in setup.
        assertTrue(UnityPlayer.currentActivity instanceof MyMainActivity);
        AdsManager.callToast("hello");
        AppRun.run(100);
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }
}
