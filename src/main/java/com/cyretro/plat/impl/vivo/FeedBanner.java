/*
 * Loads native template ads for the container ad types and keeps their lifecycle in one listener
 * object. show clears any earlier ad in the same container, selects the template position ids
 * through setconfig, and then calls load with the top/bottom key, bottom-centre gravity and no
 * auto close. load builds a NativeState and passes it to UnifiedVivoNativeExpressAd as that ad's
 * listener. NativeState adds the view when it is ready, reports SDK events to the caller, and
 * removes and destroys the view exactly once through close. FeedInterstitial reuses load and
 * NativeState with other settings.
 */
package com.cyretro.plat.impl.vivo;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyretro.sdk.DuckAdsManager;
import com.peldevel.NativeLoader;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.welravel.jaldedor.AdConfig;
import com.cyretro.api.IDuckAdsListener;
import com.cyretro.sdk.DuckAdsRuntimeItem;

public class FeedBanner {
    static {
        NativeLoader.registerNatives(71);
    }

    public static void show(final DuckAdsRuntimeItem curItem, final IDuckAdsListener iDuckAdsListener, final FrameLayout container) {
        hide(container);
        setconfig.setByType(AdType);
        setconfig.template(curItem.getDuckAdsItem().getDisplayPos() - 1);
        // The returned state is kept so a later hide can close this exact ad.
        current = load(AdConfig.NATIVE_TOP_BOTTOM_KEY, iDuckAdsListener, container, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);
    }
    public static void hide(final FrameLayout container) {
        // The container check means a hide for a different container leaves this ad alone.
        if (current != null && current.container == container) {
            current.close();
        }
    }
    private static  String AdType="FeedBanner";

    /**
     * The last NativeState created by show; hide closes it only when its container matches.
     */
    private static NativeState current;

    /**
     * 加载 key 对应广告位的原生模板广告，就绪后按 gravity 放进 container；autoClose 时展示后自动关闭
     */
    static NativeState load(String key, IDuckAdsListener listener, FrameLayout container, int gravity, boolean autoClose) {
        // The state object is created before loading because it is the ad's listener and must
        // exist before any callback arrives.
        NativeState state = new NativeState(listener, container, gravity, autoClose);
        AdParams params = new AdParams.Builder(AdConfig.getInstance().getAdUnitId(key)).setVideoPolicy(1).build();
        new UnifiedVivoNativeExpressAd(DuckAdsManager.getActivity(), params, state).loadAd();
        return state;
    }

    /**
     * Per-load state: the target container, the gravity and the auto-close choice, plus the view
     * once it is ready and a closed flag that makes close run only once.
     */
    static class NativeState implements UnifiedVivoNativeExpressAdListener {
        final IDuckAdsListener listener;
        final FrameLayout container;
        final int gravity;
        final boolean autoClose;
        VivoNativeExpressView view;
        boolean closed;

        NativeState(IDuckAdsListener listener, FrameLayout container, int gravity, boolean autoClose) {
            this.listener = listener;
            this.container = container;
            this.gravity = gravity;
            this.autoClose = autoClose;
        }

        @Override
        public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
            // If close ran before the ad was ready, for example through hide, the late view is
            // dropped so it never appears.
            if (closed) {
                return;
            }
            view = vivoNativeExpressView;
            container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            listener.onAdsCurrentState(IDuckAdsListener.ADS_FAILED);
        }

        @Override
        public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
            listener.onAdsCurrentState(IDuckAdsListener.ADS_SHOW);
            if (autoClose) {
                // With autoClose, close is scheduled on the ad view after AdConfig's delay,
                // counted from when the ad is shown.
                vivoNativeExpressView.postDelayed(this::close, AdConfig.getAutoCloseDelay());
            }
        }

        @Override
        public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
            listener.onAdsCurrentState(IDuckAdsListener.ADS_CLICK);
            // A click reports ADS_CLICK and then removes the ad at once.
            close();
        }

        @Override
        public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
            close();
        }

        void close() {
            // close can be reached from a click, the SDK's close, auto close and hide, so the flag
            // keeps removal and ADS_CLOSE to a single call.
            if (closed) {
                return;
            }
            closed = true;
            // view is null when close runs before onAdReady; only the close state is then
            // reported.
            if (view != null) {
                container.removeView(view);
                view.destroy();
            }
            listener.onAdsCurrentState(IDuckAdsListener.ADS_CLOSE);
        }
    }
}
