/*
 * Stand-in for the vivo ad SDK's native express view (the real SDK can't be had here): a solid
 * placeholder that reports show once it is on screen and a click when tapped.
 */
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
    private UnifiedVivoNativeExpressAdListener listener;

    VivoNativeExpressView(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        super(activity);
        this.listener = listener;
        int width = params.getNativeExpressWidth() > 0 ? params.getNativeExpressWidth() : LayoutParams.WRAP_CONTENT;
        addView(StandInAd.placeholder(activity, Color.rgb(0, 120, 215)), new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        StandInAd.onAttached(this, () -> {
            if (this.listener != null) {
                this.listener.onAdShow(this);
            }
        });
        setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onAdClick(this);
            }
        });
    }

    public void setMediaListener(MediaListener mediaListener) {
    }

    public void destroy() {
        listener = null;
    }
}
