/*
 * Stand-in for the vivo ad SDK's banner ad (the real SDK can't be had here), written from Banner's
 * calls: a load hands the banner view to onAdReady; on screen it reports show, a tap a click.
 */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoBannerAd extends StandInAd {
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        if (failsWithoutPosition(listener::onAdFailed)) {
            return;
        }
        View view = placeholder(activity, Color.rgb(0, 150, 80));
        view.setOnClickListener(v -> listener.onAdClick());
        onAttached(view, listener::onAdShow);
        play(() -> listener.onAdReady(view));
    }

    @Override
    public void destroy() {
        super.destroy();
        listener.onAdClose();
    }
}
