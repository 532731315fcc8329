/*
 * Created by showExtraAdCall for extra ads: each ad state stamps lastTimeMillis with the current
 * time, then reaches the callback when one is given.
 */
package com.telrorix;

import com.cyretro.api.IDuckAdsListener;

class AdsExtraCallbackListener implements IDuckAdsListener
{
    final IAdCallBack iAdCallBack;
    final AdsManager adsManager;

    AdsExtraCallbackListener(AdsManager adsManager, IAdCallBack iAdCallBack) {
        this.adsManager = adsManager;
        this.iAdCallBack = iAdCallBack;
    }

    @Override
    public void onAdsCurrentState(int i) {
        this.adsManager.lastTimeMillis = System.currentTimeMillis();

        // A null callback is allowed; the time has already been recorded.
        if (this.iAdCallBack != null) {
            this.iAdCallBack.onAdsShowBack(i);
        }
    }
}
