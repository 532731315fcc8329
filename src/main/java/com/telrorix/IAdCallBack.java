/*
 * Receives an int state, forwarded from IDuckAdsListener by AdsExtraCallbackListener.
 */
package com.telrorix;

public interface IAdCallBack {
    void onAdsShowBack(int state);
}
