/*
 * Receives the ad SDK's callbacks for one NativeExpressAdHelper and drives that helper through its
 * lifecycle. onAdReady stores the view and asks the helper to show it. onAdShow reports the
 * exposure and arms an auto-close timer. A click or a close empties the container, destroys the
 * view and, after a delay, hands control back through CloseTask. The pending timer lives in the
 * helper's handler and closeTask fields, which this class writes and cancelPendingClose clears.
 */
package com.jaldedor.ad;

import android.os.Handler;

import com.welravel.jaldedor.AdConfig;
import com.welravel.jaldedor.utils.AdDisplayHelper;
import com.welravel.jaldedor.utils.AdFlowStarter;
import com.welravel.jaldedor.utils.AdPointLauncher;
import com.welravel.sdk.core.Logger;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import java.util.HashMap;

class NativeAdListener implements UnifiedVivoNativeExpressAdListener {
    /**
     * Set by onAdClick and cleared on every show; CloseRunnable reads it so the auto-close skips
     * an ad that was clicked.
     */
    private boolean clicked;
    public final NativeExpressAdHelper helper;

    public NativeAdListener(NativeExpressAdHelper helper){
        this.helper = helper;
        this.clicked = false;
    }

    boolean isClicked() {
        return clicked;
    }

    @Override
    public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
        // Drops any timer left from an earlier show before scheduleCloseTask arms a new one, so an
        // old CloseRunnable cannot close this view.
        helper.cancelPendingClose();
        clicked = false;
        /**
         * 模板广告展示
         */
        Logger.log(Logger.TAG,"NativeTempletNormalAd: onAdShow");
        AdConfig.getInstance().reportEvent(AdConfig.getInstance().context, "原生广告曝光", null, null);
        boolean appLockShow = AdConfig.appLockShow;
        if (AdConfig.isCurrentAdType("native")) {
            AdConfig.adShowStatus = 2;
        }
        if (appLockShow) {
            // The reported code depends on the lock flag and on adType, which loadLeftRightAd sets
            // to 2 and loadUpDownAd sets to 1.
            if (helper.getAdType() == 2) {
                AdConfig.reportStatistic(helper.activity, 0, 84, 2, 0, 1);
            } else {
                AdConfig.reportStatistic(helper.activity, 0, 214, 2, 0, 1);
            }
        } else {
            if (helper.getAdType() == 2) {
                AdConfig.reportStatistic(helper.activity, 0, 85, 2, 0, 1);
            } else {
                AdConfig.reportStatistic(helper.activity, 0, 212, 2, 0, 1);
            }
        }
        scheduleCloseTask(vivoNativeExpressView);
    }

    private void scheduleCloseTask(VivoNativeExpressView view) {
        // A Handler built with no arguments binds to the calling thread's looper. The handler and
        // task are stored on the helper so cancelPendingClose can remove exactly this callback.
        this.helper.handler = new Handler();
        this.helper.closeTask = new CloseRunnable(this, view);
        helper.handler.postDelayed(helper.closeTask, AdConfig.getAutoCloseDelay());
    }

    @Override
    public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
        /**
         * 模板广告点击监听
         */
        clicked = true;
        AdConfig.getInstance().setAdClicked(1, true);
        Logger.log(Logger.TAG,"NativeTempletNormalAd: onAdClick");
        AdConfig.getInstance().reportEvent(AdConfig.getInstance().context, "原生广告点击", null, null);
        if (AdDisplayHelper.getInstance() != null) {
            AdDisplayHelper.getInstance().onAdClicked();
        }
        // A click closes the ad at once; onAdClose cancels the auto-close timer, so CloseRunnable
        // does not fire afterwards.
        onAdClose(vivoNativeExpressView);
    }

    @Override
    public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
        helper.cancelPendingClose();
        Logger.log(Logger.TAG,"native-onAdClose");
        /**
         * 模板广告关闭监听
         */

        helper.getContainer().removeAllViews();
        if (helper.getAdView() != null) {
            helper.getAdView().destroy();
        }
        // The next flow step waits for the configured close delay plus 200 ms; a delay of 300, for
        // example, gives 500 ms.
        new Handler().postDelayed(new CloseTask(this), AdConfig.getCloseDelay() + 200);
    }

    @Override
    public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
        /**
         * 模板广告加载成功
         */
        AdConfig.getInstance().reportEvent(AdConfig.getInstance().context, "原生请求success", null, null);
        helper.setAdView(vivoNativeExpressView);
        helper.showAd();
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        /**
         * 模板广告加载失败
         */
        HashMap<String, Object> params = new HashMap<String, Object>() {
            {
                put("errcode", vivoAdError.getCode());
                put("msg", vivoAdError.getMsg());
            }
        };
        AdConfig.getInstance().reportEvent(AdConfig.getInstance().context, "原生请求fail", params, null);
        Logger.log(Logger.TAG,"NativeTempletNormalAd: onAdFailed" + vivoAdError.getMsg());
        // A failed load shows nothing and resumes the same flow that CloseTask would resume after
        // a close.
        if ("10007_Native".equals(AdFlowStarter.getCurrentAdId())) {
            AdFlowStarter.startAdFlow(helper.activity);
        } else if("10004_Native".equals(AdPointLauncher.getCurrentAdId())){
            AdPointLauncher.startAdFlow(helper.activity);
        }
    }
}
