/*
 * Stand-in for the vivo ad SDK's interstitial ad (the real SDK can't be had here): a load makes the
 * ad ready, and a video's material cached too; a show plays show, the video events for a video, and
 * close.
 */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoInterstitialAd extends StandInAd {
    private final UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        if (!failsWithoutPosition(listener::onAdFailed)) {
            play(listener::onAdReady);
        }
    }

    public void loadVideoAd() {
        if (!failsWithoutPosition(listener::onAdFailed)) {
            play(listener::onAdReady, this::cached);
        }
    }

    public void showAd() {
        play(listener::onAdShow, listener::onAdClose);
    }

    public void showVideoAd(Activity activity) {
        play(listener::onAdShow, this::playVideo, listener::onAdClose);
    }
}
