/*
 * Stand-in for the vivo ad SDK's reward video ad (the real SDK can't be had here): a load makes the
 * ad ready and cached; a show plays show, the video events, the reward and close.
 */
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoRewardVideoAd extends StandInAd {
    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        if (!failsWithoutPosition(listener::onAdFailed)) {
            play(listener::onAdReady, this::cached);
        }
    }

    public void showAd(Activity activity) {
        play(listener::onAdShow, this::playVideo, listener::onRewardVerify, listener::onAdClose);
    }
}
