/*
 * Loads and shows interstitial ads, either image or video, and reports their events to the caller.
 * show selects the inline position ids and loads the image interstitial. FullScreenVideo calls
 * load with video set to true. A StateListener serves as both the ad listener and the media
 * listener. It shows the ad when the SDK signals the matching kind of readiness and passes each
 * event on as an ADS_* state.
 */
package com.cyretro.plat.impl.vivo;

import com.cyretro.sdk.DuckAdsManager;
import com.peldevel.NativeLoader;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.welravel.jaldedor.AdConfig;
import com.cyretro.api.IDuckAdsListener;
import com.cyretro.sdk.DuckAdsRuntimeItem;

/**
 * VivoAd的Inline插屏广告实现
 */
public class Interstitial {
    private static  String AdType="Inline";

    static {
        NativeLoader.registerNatives(59);
    }

    public static void show(final DuckAdsRuntimeItem curItem, final IDuckAdsListener iDuckAdsListener) {
        setconfig.setByType(AdType);
        setconfig.inline(curItem.getDuckAdsItem().getDisplayPos() - 1);
        // false selects the image path, which shows on onAdReady rather than waiting for a video
        // cache.
        load(AdConfig.getInstance().getAdUnitId(AdConfig.interstitialPosKey), iDuckAdsListener, false);
    }

    /**
     * 加载插屏（video 为视频插屏），素材就绪后展示，并把广告状态告诉 listener
     */
    static void load(String posId, IDuckAdsListener listener, boolean video) {
        // The listener is created first so it can be passed to the ad's constructor; its ad field
        // is filled in right after, before loading starts, so the show calls in the callbacks have
        // an ad to use.
        StateListener stateListener = new StateListener(listener, video);
        stateListener.ad = new UnifiedVivoInterstitialAd(DuckAdsManager.getActivity(), new AdParams.Builder(posId).build(), stateListener);
        stateListener.ad.setMediaListener(stateListener);
        // Video ads load with loadVideoAd and are shown from onVideoCached; image ads load with
        // loadAd and are shown from onAdReady.
        if (video) {
            stateListener.ad.loadVideoAd();
        } else {
            stateListener.ad.loadAd();
        }
    }

    static class StateListener implements UnifiedVivoInterstitialAdListener, MediaListener {
        final IDuckAdsListener listener;
        final boolean video;
        UnifiedVivoInterstitialAd ad;

        StateListener(IDuckAdsListener listener, boolean video) {
            this.listener = listener;
            this.video = video;
        }

        @Override
        public void onAdReady() {
            // Image ads are shown as soon as they are ready; for video, readiness alone is not
            // enough, and the ad waits for its media to be cached.
            if (!video) {
                ad.showAd();
            }
        }

        @Override
        public void onVideoCached() {
            if (video) {
                ad.showVideoAd(DuckAdsManager.getActivity());
            }
        }

        @Override
        public void onAdShow() {
            listener.onAdsCurrentState(IDuckAdsListener.ADS_SHOW);
        }

        @Override
        public void onAdClick() {
            listener.onAdsCurrentState(IDuckAdsListener.ADS_CLICK);
        }

        @Override
        public void onAdClose() {
            listener.onAdsCurrentState(IDuckAdsListener.ADS_CLOSE);
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            // Both load failure and video playback error report ADS_FAILED, so a caller cannot
            // tell them apart.
            listener.onAdsCurrentState(IDuckAdsListener.ADS_FAILED);
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            listener.onAdsCurrentState(IDuckAdsListener.ADS_FAILED);
        }

        @Override
        public void onVideoStart() {
        }

        @Override
        public void onVideoPause() {
        }

        @Override
        public void onVideoPlay() {
        }

        @Override
        public void onVideoCompletion() {
        }
    }
}
