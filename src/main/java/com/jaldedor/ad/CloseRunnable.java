/*
 * Runs after the delay that NativeAdListener schedules when an ad shows, and closes the native ad
 * through the listener's own onAdClose unless a click has already been recorded.
 */
package com.jaldedor.ad;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

/**
 * 展示一段时间后，若广告未被点击则自动关闭
 */
class CloseRunnable implements Runnable {
    private final NativeAdListener nativeAdListener;
    private final VivoNativeExpressView view;

    public CloseRunnable(NativeAdListener listener, VivoNativeExpressView view){
        this.nativeAdListener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        if (!nativeAdListener.isClicked()) {
            nativeAdListener.onAdClose(view);
        }
    }
}
