/*
 * Shows a bottom-centred banner ad in a caller's FrameLayout and removes it again. show first
 * calls hide, which clears the container and destroys any earlier banner. It then picks the banner
 * position id through setconfig and builds a UnifiedVivoBannerAd. When the ad is ready its view is
 * added to the container, and each SDK callback is passed on to the caller's listener as an ADS_*
 * state. The one live ad is kept in a static field, so at most one banner exists at a time.
 */
package com.cyretro.plat.impl.vivo;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyretro.sdk.DuckAdsManager;
import com.peldevel.NativeLoader;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.welravel.jaldedor.AdConfig;
import com.cyretro.api.IDuckAdsListener;
import com.cyretro.sdk.DuckAdsRuntimeItem;

/**
 * VivoAd的Banner广告实现
 */
public class Banner {
    static {
        NativeLoader.registerNatives(25);
    }

    public static void show(final DuckAdsRuntimeItem curItem, final IDuckAdsListener ad_listener, final FrameLayout container) {
        // Clearing first means a repeated show replaces the earlier banner instead of stacking a
        // second one in the container.
        hide(container);
        setconfig.setByType("Banner");
        // The display position is 1-based while setconfig indexes a list, so display position 1
        // selects list index 0.
        setconfig.banner(curItem.getDuckAdsItem().getDisplayPos() - 1);
        // This runs after setconfig.banner, which stores the chosen pos id under BANNER_KEY, the
        // same key this lookup uses.
        AdParams params = new AdParams.Builder(AdConfig.getInstance().getAdUnitId(AdConfig.BANNER_KEY)).build();
        current = new UnifiedVivoBannerAd(DuckAdsManager.getActivity(), params, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View view) {
                // The view is added only once the SDK reports it ready, wrapped to its own size
                // and anchored to the bottom centre of the container.
                container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                ad_listener.onAdsCurrentState(IDuckAdsListener.ADS_FAILED);
            }

            @Override
            public void onAdShow() {
                ad_listener.onAdsCurrentState(IDuckAdsListener.ADS_SHOW);
            }

            @Override
            public void onAdClick() {
                ad_listener.onAdsCurrentState(IDuckAdsListener.ADS_CLICK);
            }

            @Override
            public void onAdClose() {
                ad_listener.onAdsCurrentState(IDuckAdsListener.ADS_CLOSE);
            }
        });
        current.loadAd();
    }

    public static void hide(final FrameLayout container) {
        // Every child of the container is removed, not only the banner view.
        container.removeAllViews();
        if (current != null) {
            current.destroy();
            current = null;
        }
    }


    /**
     * Set by show and reset to null by hide; null means no banner is loaded.
     */
    private static UnifiedVivoBannerAd current;
}
