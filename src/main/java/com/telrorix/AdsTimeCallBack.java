/*
 * Callback that records the current time as the manager's last ad time for any state value it
 * receives.
 */
package com.telrorix;

class AdsTimeCallBack implements IAdCallBack
{
    final AdsManager adsManager;
    AdsTimeCallBack(final AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public void onAdsShowBack(int i) {
        this.adsManager.lastTimeMillis = System.currentTimeMillis();
    }
}
