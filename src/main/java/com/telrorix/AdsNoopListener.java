/*
 * Ad listener that ignores every state, so ads shown with it leave the manager's timing unchanged.
 */
package com.telrorix;

import com.cyretro.api.IDuckAdsListener;

/// Callback-listeners
class AdsNoopListener implements IDuckAdsListener
{
    final AdsManager adsManager;
    AdsNoopListener(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public void onAdsCurrentState(int i) {
    }
}
