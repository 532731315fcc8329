/*
 * Callback that receives an ad's current state as an int code from 0 to 4.
 */
package com.cyretro.api;

/**
 * 广告状态回调；状态码只在这里定义
 */
public interface IDuckAdsListener {
    int ADS_FAILED = 0;
    int ADS_SHOW = 1;
    int ADS_CLICK = 2;
    int ADS_CLOSE = 3;
    int ADS_REWARD = 4;

    void onAdsCurrentState(int currentState);
}
