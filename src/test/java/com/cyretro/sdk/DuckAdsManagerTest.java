/*
 * Drives the ad manager through its public API inside the Robolectric-hosted main activity. The
 * listener passed in is usually states::add, so states records each callback code in the order it
 * arrives. Before each test the controller's delay and cache maps are cleared, because they are
 * static and would otherwise carry one test's shown positions into the next. Each test then calls
 * an entry point, advances the main looper's clock so delayed callbacks play out, and compares the
 * recorded codes or the visible view texts.
 */
package com.cyretro.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyretro.api.DuckAdsApi;
import com.cyretro.api.IDuckAdsListener;
import com.evmevex.buin.activity.AppRun;
import com.evmevex.buin.activity.MyMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DuckAdsManagerTest {
    private final List<Integer> states = new ArrayList<>();
    private Activity game;

    @Before
    public void startGame() {
        DuckAdsManager.adsController.delayControlShowHashMap.clear();
        DuckAdsManager.adsController.stringDuckAdsCacheInfoHashMap.clear();
        game = Robolectric.buildActivity(MyMainActivity.class).setup().get();
        // The first clock run is 31000 ms because the banner test looks for the banner's text
        // right after setup, with no clock run of its own.
        AppRun.run(31000);
    }

    @Test
    public void fullScreenVideoShowsThenCloses() {
        // 10 s of clock lets every delayed callback of the ad arrive, so states holds the full
        // sequence, here show then close.
        DuckAdsApi.showAD("interval101", 0, states::add);
        AppRun.run(10000);
        assertEquals(Arrays.asList(IDuckAdsListener.ADS_SHOW, IDuckAdsListener.ADS_CLOSE), states);
    }

    @Test
    public void rewardPositionGivesTheReward() {
        DuckAdsApi.showAD("videofreecoin", 0, states::add);
        AppRun.run(10000);
        assertEquals(Arrays.asList(IDuckAdsListener.ADS_SHOW, IDuckAdsListener.ADS_REWARD, IDuckAdsListener.ADS_CLOSE), states);
    }

    @Test
    public void unknownNameOrEmptyChannelFails() {
        DuckAdsApi.showAD("nosuchposition", 0, states::add);
        // This direct ShowAd call passes no listener that writes to states, so the single
        // ADS_FAILED asserted below comes from the unknown name; this call only has to finish
        // without throwing.
        DuckAdsManager.ShowAd(new DuckAdsRuntimeItem(DuckAdsManager.adsController.getDuckAdsPosItem("interval124"),
                DuckAdsManager.adsController.getDuckAdsPosItem("interval124").getDuckAdsItem(0), 0));
        AppRun.run(3000);
        assertEquals(Arrays.asList(IDuckAdsListener.ADS_FAILED), states);
        // a position still in its period is held back
        DuckAdsApi.showAD("interval101", 0, states::add);
        AppRun.run(10000);
        DuckAdsApi.showAD("interval103", 0, states::add);
        AppRun.run(3000);
        // Only the last code is checked, because states already holds the earlier failure and
        // interval101's show and close codes.
        assertEquals(IDuckAdsListener.ADS_FAILED, (int) states.get(states.size() - 1));
    }

    @Test
    public void bannerComesOnItsTimerAndHides() {
        // texts joins every shown TextView's text, so contains("AD") finds the banner's
        // placeholder text anywhere in the window.
        assertTrue(texts(game.getWindow().getDecorView()).contains("AD"));
        DuckAdsApi.hideBanner();
        // A 100 ms clock run lets any main-looper work from hideBanner finish before the view tree
        // is read again.
        AppRun.run(100);
        assertFalse(texts(game.getWindow().getDecorView()).contains("AD"));
    }

    @Test
    public void extraAdFollowsThePositionsAd() {
        DuckAdsPosItem extra = DuckAdsManager.adsController.getDuckAdsPosItem("extragame1");
        extra.getDuckAdsItem(0).ad_channel = "vivo";
        extra.getDuckAdsItem(0).ad_type_en_name = "Inline";
        // A display probability of 100 makes the extra position's first item show every time it is
        // reached.
        extra.getDuckAdsItem(0).display_probability = 100;
        List<Integer> extraStates = new ArrayList<>();
        // The spy records the hash of the name of the position it is asked to show, so the
        // assertion can check both the number of calls and which position each was for.
        DuckAdsManager.duckAdsHashMap.put("spy", new DuckAds() {
            @Override
            public void showInterstitial(DuckAdsRuntimeItem curItem, IDuckAdsListener listener) {
                extraStates.add(curItem.getDuckAdsPosItem().name().hashCode());
            }
        });
        // Set after the spy is registered, this replaces the vivo channel set above, so the extra
        // ad's lookup finds the spy under this key.
        extra.getDuckAdsItem(0).ad_channel = "spy";
        DuckAdsApi.showAD("interval101", 0, states::add);
        AppRun.run(10000);
        // Removed before the assertion, so a failing assert cannot leave the spy in the static map
        // for later tests.
        DuckAdsManager.duckAdsHashMap.remove("spy");
        assertEquals(Arrays.asList("extragame1".hashCode()), extraStates);
    }

    @Test
    public void exitDialogConfirmExitsAndCancelStays() {
        DuckAdsApi.exitGame();
        AppRun.run(100);
        // The negative button must close the dialog and leave the activity running; the second
        // exitGame then checks that the dialog can be raised again.
        DuckAdsManager.exitDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.run(100);
        assertFalse(DuckAdsManager.exitDialog.isShowing());
        assertFalse(game.isFinishing());
        DuckAdsApi.exitGame();
        AppRun.run(100);
        AlertDialog dialog = DuckAdsManager.exitDialog;
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.run(3000);
        assertTrue(game.isFinishing());
    }

    /**
     * Walks the tree depth first and appends each shown TextView's text followed by '|'; hidden
     * views add nothing, which is how the hidden banner drops out.
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('|');
        }
        // The instanceof test sits in the loop condition, so a view that is not a group ends the
        // loop before getChildCount is called.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
