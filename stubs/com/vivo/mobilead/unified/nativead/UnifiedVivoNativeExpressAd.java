/* Stand-in for the vivo ad SDK's native express ad (the real SDK can't be had here): a load hands a VivoNativeExpressView to onAdReady. */
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoNativeExpressAd extends StandInAd {
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        if (!failsWithoutPosition(listener::onAdFailed)) {
            play(() -> listener.onAdReady(new VivoNativeExpressView(activity, params, listener)));
        }
    }
}
