/*
 * Exercises the ad helpers in this package against a plain Activity: interstitial, native, reward,
 * splash and the flow starter. Before each test, every AdConfig position key and the splash id get
 * a non-empty id, because an ad built with an empty position id reports a failure instead of
 * loading. Results are read from toasts, from the activity's content view, from the next started
 * activity, or from calls, which a proxy listener fills with callback names. The clock runs are
 * sized to ad callbacks, which arrive on the main looper one second apart.
 */
package com.jaldedor.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.evmevex.buin.activity.AppRun;
import com.evmevex.buin.activity.MyMainActivity;
import com.welravel.jaldedor.AdConfig;
import com.welravel.jaldedor.utils.AdFlowStarter;
import com.welravel.jaldedor.utils.CustomListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdHelpersTest {
    private Activity activity;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void start() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (String key : new String[] {AdConfig.interstitialPosKey, AdConfig.interstitialVideoPosKey,
                AdConfig.NATIVE_LEFT_RIGHT_KEY, AdConfig.NATIVE_TOP_BOTTOM_KEY, AdConfig.REWARD_VIDEO_KEY}) {
            // The "pos-" prefix makes each id non-empty and different for each key.
            AdConfig.getInstance().setPosId(key, "pos-" + key);
        }
        AdConfig.splashPosId = "pos-splash";
    }

    private CustomListener recorder() {
        // Each method called on the proxy appends its own name, so tests can check which callbacks
        // ran without writing a CustomListener by hand.
        return (CustomListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {CustomListener.class},
                (proxy, method, args) -> calls.add(method.getName()));
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void interstitialsShowOnceLoadedAndClose() {
        InterstitialAd.getInstance().loadImageAd(activity);
        AppRun.run(10000);
        assertTrue(ShadowToast.showedToast("onAdShow") && ShadowToast.showedToast("onAdClose"));
        // Clearing the toasts matters because onAdClose appears in both checks: the second check
        // must see one shown by the video ad.
        ShadowToast.reset();
        InterstitialAd.getInstance().loadVideoAd(activity);
        AppRun.run(10000);
        assertTrue(ShadowToast.showedToast("onVideoCompletion") && ShadowToast.showedToast("onAdClose"));
    }

    @Test
    public void flowShowsNativeThenRewardThenOpensTheGame() {
        AdFlowStarter.startAdFlow(activity);
        assertEquals("10007_Native", AdFlowStarter.getCurrentAdId());
        AppRun.run(1500);
        // The native container is the content view's last child; 1500 ms covers the one-second
        // callback step, so the ad view has been added by then.
        ViewGroup nativeContainer = (ViewGroup) content().getChildAt(content().getChildCount() - 1);
        assertEquals(1, nativeContainer.getChildCount());
        // Once the auto-close delay passes, the ad view must be removed from the container.
        AppRun.run(AdConfig.getAutoCloseDelay());
        assertEquals(0, nativeContainer.getChildCount());
        // The close delay plus a 200 ms margin lets the flow move from the native ad on to the
        // reward ad.
        AppRun.run(AdConfig.getCloseDelay() + 200);
        assertEquals("10007_Reward", AdFlowStarter.getCurrentAdId());
        // The recorder replaces the listener after the reward step has begun, so it hears only the
        // reward's later callbacks.
        RewardAdHelper.getInstance().listener = recorder();
        AppRun.run(10000);
        assertTrue(calls.contains("onRewardVerify") && calls.contains("onAdClose"));
        assertEquals("", AdFlowStarter.getCurrentAdId());
        // Once the reward ends, the current id is cleared and the flow starts the main game
        // activity.
        assertEquals(MyMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clickClosesANativeAdAtOnce() {
        NativeExpressAdHelper.getInstance().loadUpDownAd(activity);
        AppRun.run(1500);
        ViewGroup nativeContainer = (ViewGroup) content().getChildAt(content().getChildCount() - 1);
        nativeContainer.getChildAt(0).performClick();
        // There is no clock run between the click and the check, so the view must be removed
        // during the click itself.
        assertEquals(0, nativeContainer.getChildCount());
    }

    @Test
    public void rewardWithoutAdOrNetworkFails() {
        RewardAdHelper.readyAd = null;
        RewardAdHelper.requestingAd = null;
        RewardAdHelper.getInstance().listener = recorder();
        // With the static ready and requesting ads cleared, there is nothing to show here;
        // together with showAd under no active network, this must give exactly two onAdFailed
        // calls, and the load in between must add none.
        RewardAdHelper.getInstance().checkAndShow(activity);
        RewardVideoManager.getInstance().listener = recorder();
        RewardVideoManager.getInstance().loadAd(activity, true);
        AppRun.run(3000);
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RewardVideoManager.getInstance().showAd(activity);
        assertEquals(2, calls.stream().filter("onAdFailed"::equals).count());
    }

    @Test
    public void aReloadedRewardShowsOnlyOnceItHasLoaded() {
        RewardAdHelper helper = RewardAdHelper.getInstance();
        helper.listener = recorder();
        helper.loadAd(activity, true);
        AppRun.run(3000);
        // Reloading right before checkAndShow leaves no finished ad, so the show must fail without
        // onAdShow; after 10 s of clock, the next checkAndShow must succeed.
        helper.loadAd(activity, true);
        helper.checkAndShow(activity);
        AppRun.run(10000);
        assertTrue(calls.contains("onAdFailed") && !calls.contains("onAdShow"));
        helper.checkAndShow(activity);
        AppRun.run(10000);
        assertTrue(calls.contains("onAdShow") && calls.contains("onRewardVerify"));
    }

    @Test
    public void splashShowsAndSkipOpensTheGame() {
        SplashAd splash = new SplashAd();
        splash.load(activity);
        AppRun.run(1500);
        // The splash ad view is the first child of the content view's first child.
        View ad = ((ViewGroup) content().getChildAt(0)).getChildAt(0);
        ad.performClick();
        assertEquals(MyMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Clicking the splash opens the game and must also finish the splash activity.
        assertTrue(activity.isFinishing());
    }
}
