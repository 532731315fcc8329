/*
 * Connects the DuckAds base class to the vivo ad helpers. applicationInit fills the shared
 * AdConfig singleton from the registered VivoGameConfig. The two activity inits store the current
 * activity in AdConfig and create or pick up the FrameLayouts that container-based ads draw into.
 * Each show method passes the runtime item, the listener and, for splash, banner and feed ads, a
 * container to a per-type helper. Containers are assigned only in the init calls, so before
 * mainActivityInit has run, the banner and feed methods pass null.
 */
package com.cyretro.plat.impl.vivo;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyretro.api.DuckAdsSplashActivity;
import com.cyretro.api.IDuckAdsListener;
import com.cyretro.plat.VivoGameConfig;
import com.cyretro.plat.VivoGameConfigRegistry;
import com.cyretro.sdk.DuckAds;
import com.cyretro.sdk.DuckAdsLog;
import com.cyretro.sdk.DuckAdsRuntimeItem;
import com.jaldedor.ad.RewardAdHelper;
import com.welravel.jaldedor.AdConfig;

/**
 * vivo 广告平台：DuckAdsManager 按 AD_TYPE_MAP 的方法名调用这里的 show 方法
 */
public class DuckVIVOAds extends DuckAds {
    /**
     * Set only when the splash activity is a DuckAdsSplashActivity; while it is null, showSplashAd
     * defers to the base class.
     */
    private FrameLayout splashContainer;
    private FrameLayout bannerContainer;
    /**
     * Shared by the feed banner and the feed interstitial, so hiding either one acts on the same
     * view.
     */
    private FrameLayout feedContainer;

    @Override
    public void applicationInit(Context applicationContext) {
        super.applicationInit(applicationContext);
        // Stored before the config lookup, so the context is set even when no config is
        // registered.
        AdConfig.getInstance().context = applicationContext;
        VivoGameConfig config = VivoGameConfigRegistry.getConfig(applicationContext);
        // Without a config, isPortrait and mainActivityClass keep their current values (false and
        // null unless set elsewhere), so AdFlowStarter's last step then opens no activity.
        if (config == null) {
            return;
        }
        AdConfig.isPortrait = config.isPortrait;
        try {
            AdConfig.mainActivityClass = Class.forName(config.gameActivityName);
        } catch (ClassNotFoundException e) {
            DuckAdsLog.log("game activity not found: " + config.gameActivityName);
        }
    }

    @Override
    public void splashActivityInit(Activity activity) {
        super.splashActivityInit(activity);
        AdConfig.getInstance().activity = activity;
        if (activity instanceof DuckAdsSplashActivity) {
            splashContainer = ((DuckAdsSplashActivity) activity).loadContainer;
        }
    }

    @Override
    public void mainActivityInit(Activity activity) {
        super.mainActivityInit(activity);
        AdConfig.getInstance().activity = activity;
        // Each call adds a full-size layer over the content; the feed layer is added second, so it
        // lies above the banner layer.
        bannerContainer = addContainer(activity);
        feedContainer = addContainer(activity);
        // 预加载激励视频，并放上隐私图标
        setconfig.reward(0);
        RewardAdHelper.getInstance().loadAd(activity, true);
        PrivacyIcon.show();
    }

    private static FrameLayout addContainer(Activity activity) {
        FrameLayout container = new FrameLayout(activity);
        activity.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return container;
    }

    @Override
    public void showSplashAd(DuckAdsRuntimeItem curItem, IDuckAdsListener iDuckAdsListener) {
        if (splashContainer == null) {
            super.showSplashAd(curItem, iDuckAdsListener);
        } else {
            Splash.show(curItem, iDuckAdsListener, splashContainer);
        }
    }

    @Override
    public void showBanner(DuckAdsRuntimeItem curItem, IDuckAdsListener iDuckAdsListener) {
        Banner.show(curItem, iDuckAdsListener, bannerContainer);
    }

    @Override
    public void hideBanner() {
        // Also hides the feed banner, so one hideBanner call clears both banner kinds.
        Banner.hide(bannerContainer);
        FeedBanner.hide(feedContainer);
    }

    @Override
    public void showFullScreen(DuckAdsRuntimeItem curItem, IDuckAdsListener iDuckAdsListener) {
        FullScreenVideo.show(curItem, iDuckAdsListener);
    }

    @Override
    public void showInterstitial(DuckAdsRuntimeItem curItem, IDuckAdsListener iDuckAdsListener) {
        Interstitial.show(curItem, iDuckAdsListener);
    }

    @Override
    public void showReward(DuckAdsRuntimeItem curItem, IDuckAdsListener iDuckAdsListener) {
        RewardVideo.show(curItem, iDuckAdsListener);
    }

    public void showFeedBanner(DuckAdsRuntimeItem curItem, IDuckAdsListener iDuckAdsListener) {
        FeedBanner.show(curItem, iDuckAdsListener, feedContainer);
    }

    public void showFeedInterstitial(DuckAdsRuntimeItem curItem, IDuckAdsListener iDuckAdsListener) {
        FeedInterstitial.show(curItem, iDuckAdsListener, feedContainer);
    }

    @Override
    public void onDestroy() {
        // Clears all three container-based ads; fullscreen, interstitial and reward ads are not
        // touched here.
        hideBanner();
        FeedInterstitial.hide(feedContainer);
    }
}
