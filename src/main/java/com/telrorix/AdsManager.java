package com.telrorix;

import com.peldevel.NativeLoader;

public class AdsManager {
    private static AdsManager instance;
    long lastTimeMillis;

    // The method bodies of this class are supplied natively
    static {
        // Runs once when the class is initialised, so the natives are registered before any native
        // method below can be called.
        NativeLoader.registerNatives(21);
    }

    public native static AdsManager getInstance();

    public native static void callToast(String msg);

    /**
     * Zero until a listener or callback below records the time an ad was shown.
     */
    public AdsManager() {
        this.lastTimeMillis = 0;
    }

    public native void showToast(String str);

    public native boolean isShowExtraAds();

    public native void showRewardAdCall(final IAdCallBack iAdCallBack);

    public native void Init();
    public native void showExtraAdCall(String s, IAdCallBack iAdCallBack);
    public native void showExtraAd(String s);
    public native void showExtraAd();
    public native void showRewardAd();
    public native void showNullAd();

}
