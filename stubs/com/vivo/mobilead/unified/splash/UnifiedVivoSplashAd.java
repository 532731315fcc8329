/*
 * Stand-in for the vivo ad SDK's splash ad (the real SDK can't be had here): a load hands its view
 * to onAdReady; on screen it reports show, and its time runs out SHOW_MILLIS later unless its
 * "SKIP" word is tapped.
 */
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoSplashAd extends StandInAd {
    public static final long SHOW_MILLIS = 3000;
    private final UnifiedVivoSplashAdListener listener;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        if (failsWithoutPosition(listener::onAdFailed)) {
            return;
        }
        TextView view = placeholder(activity, Color.rgb(230, 120, 0));
        view.setText("AD  SKIP");
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable timeOver = listener::onAdTimeOver;
        view.setOnClickListener(v -> {
            handler.removeCallbacks(timeOver);
            listener.onAdSkip();
        });
        onAttached(view, () -> {
            listener.onAdShow();
            handler.postDelayed(timeOver, SHOW_MILLIS);
        });
        play(() -> listener.onAdReady(view));
    }
}
