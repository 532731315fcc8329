/*
 * Robolectric tests of each vivo ad type. Before each test a real MyMainActivity is set up with an
 * extra full-size container, and 2 s of simulated time are run. Every helper gets states::add as
 * its listener, so states records each reported code in order. expect then runs 10 s more and
 * compares the whole list, so a missing, extra or reordered code fails the test. Other tests cover
 * setconfig's id choice, an empty position id and the privacy icon's link.
 */
package com.cyretro.plat.impl.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyretro.api.IDuckAdsListener;
import com.cyretro.plat.VivoGameConfig;
import com.cyretro.plat.VivoGameConfigRegistry;
import com.cyretro.sdk.DuckAdsManager;
import com.cyretro.sdk.DuckAdsRuntimeItem;
import com.evmevex.buin.activity.AppRun;
import com.evmevex.buin.activity.GameParams;
import com.evmevex.buin.activity.MyMainActivity;
import com.welravel.jaldedor.AdConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VivoAdTypesTest {
    private final List<Integer> states = new ArrayList<>();
    private Activity game;
    private FrameLayout container;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(MyMainActivity.class).setup().get();
        container = new FrameLayout(game);
        // -1 is MATCH_PARENT for both width and height.
        game.addContentView(container, new ViewGroup.LayoutParams(-1, -1));
        AppRun.run(2000);
    }

    /**
     * Uses the first ad item (index 0) of the named position from the live controller.
     */
    private static DuckAdsRuntimeItem item(String name) {
        return new DuckAdsRuntimeItem(DuckAdsManager.adsController.getDuckAdsPosItem(name),
                DuckAdsManager.adsController.getDuckAdsPosItem(name).getDuckAdsItem(0), 0);
    }

    private void expect(Integer... expected) {
        // The 10 s run lets ads that close after a delay report ADS_CLOSE before the exact
        // comparison.
        AppRun.run(10000);
        assertEquals(Arrays.asList(expected), states);
    }

    @Test
    public void providerConfigReachesTheRegistryAndSetconfigChoosesIds() {
        VivoGameConfig config = VivoGameConfigRegistry.getConfig(game);
        assertEquals(GameParams.privacyAgreement, config.privacyAgreement);
        assertEquals(GameParams.ageLimit, config.ageLimit);
        // Index 2 is given an id so banner(2) can store it under BANNER_KEY; the list is reset
        // afterwards because it is shared static state.
        GameParams.BANNER_POSITION_MdID.set(2, "banner-3");
        setconfig.banner(2);
        assertEquals("banner-3", AdConfig.getInstance().getAdUnitId(AdConfig.BANNER_KEY));
        setconfig.banner(0);
        // banner(0) switches back to index 0's id, showing the key is overwritten on each call.
        assertEquals("YOUR_BANNER_POS_ID", AdConfig.getInstance().getAdUnitId(AdConfig.BANNER_KEY));
        GameParams.BANNER_POSITION_MdID.set(2, "");
    }

    @Test
    public void interstitialsShowAndClose() {
        Interstitial.show(item("interval107"), states::add);
        FullScreenVideo.show(item("interval101"), states::add);
        // The expected order requires the interstitial to close before the full-screen video
        // reports show.
        expect(IDuckAdsListener.ADS_SHOW, IDuckAdsListener.ADS_CLOSE, IDuckAdsListener.ADS_SHOW, IDuckAdsListener.ADS_CLOSE);
    }

    @Test
    public void feedAdsShowAndCloseOrHide() {
        // The feed interstitial closes by itself within the run, so states is cleared before the
        // feed banner is checked.
        FeedInterstitial.show(item("PrivacyButtonConfig"), states::add, container);
        expect(IDuckAdsListener.ADS_SHOW, IDuckAdsListener.ADS_CLOSE);
        states.clear();
        // The feed banner reads index 0 of this list; it is set here and reset to "" at the end.
        GameParams.MODULARITY_POSITION_HUB_MdID.set(0, "feed-banner");
        FeedBanner.show(item("PrivacyButtonConfig"), states::add, container);
        AppRun.run(2000);
        // Exactly one view is added after 2 s; hide removes it and reports ADS_CLOSE.
        assertEquals(1, container.getChildCount());
        FeedBanner.hide(container);
        expect(IDuckAdsListener.ADS_SHOW, IDuckAdsListener.ADS_CLOSE);
        assertEquals(0, container.getChildCount());
        GameParams.MODULARITY_POSITION_HUB_MdID.set(0, "");
    }

    @Test
    public void bannerShowsAndHideRemovesIt() {
        // The banner stays until hide is called, which removes its only view and reports
        // ADS_CLOSE.
        Banner.show(item("bannertiming"), states::add, container);
        AppRun.run(2000);
        assertEquals(1, container.getChildCount());
        Banner.hide(container);
        expect(IDuckAdsListener.ADS_SHOW, IDuckAdsListener.ADS_CLOSE);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void splashShowsInItsContainerUntilItsTimeIsOver() {
        Splash.show(item("splashgame"), states::add, container);
        AppRun.run(2000);
        // The splash draws a TextView containing "AD" as the container's first child, then closes
        // when its time runs out.
        assertTrue(((TextView) container.getChildAt(0)).getText().toString().contains("AD"));
        expect(IDuckAdsListener.ADS_SHOW, IDuckAdsListener.ADS_CLOSE);
    }

    @Test
    public void rewardComesOnlyAfterTheRewardCallback() {
        RewardVideo.show(item("videofreecoin"), states::add);
        // ADS_REWARD comes between show and close only when the reward callback fires.
        expect(IDuckAdsListener.ADS_SHOW, IDuckAdsListener.ADS_REWARD, IDuckAdsListener.ADS_CLOSE);
        states.clear();
        // A listener closed without the reward callback reports only ADS_CLOSE, so closing early
        // grants nothing.
        new RewardVideoListener(states::add).onAdClose();
        assertEquals(Arrays.asList(IDuckAdsListener.ADS_CLOSE), states);
    }

    @Test
    public void emptyPositionIdFails() {
        // Clearing the vivo "Inline" id (AdConfig's interstitial key) yields a single ADS_FAILED
        // and nothing else.
        DuckAdsManager.getDuckAdsBaseConfig().getPlatValueMap().get("vivo").platPosIdValues.put("Inline", "");
        Interstitial.show(item("interval107"), states::add);
        expect(IDuckAdsListener.ADS_FAILED);
    }

    @Test
    public void privacyIconOpensTheAgreement() {
        // Finds the icon by its exact text; clicking it must start an activity whose data URI
        // equals privacyAgreement.
        View icon = findText(game.getWindow().getDecorView(), "隐私");
        icon.performClick();
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(GameParams.privacyAgreement, intent.getData().toString());
    }

    /**
     * Depth-first search in child order, returning the first TextView whose text matches exactly,
     * or null if none does.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
