package com.telrorix;

import com.hero.api.IHeroAdsListener;

/// Callback-listeners
class AdsNoopListener implements IHeroAdsListener
{
    /**
     * The state code is ignored and lastTimeMillis is never updated.
     */
    final AdsManager adsManager;
    AdsNoopListener(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public void onAdsCurrentState(int i) {
    }
}
