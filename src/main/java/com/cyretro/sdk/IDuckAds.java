/*
 * Lifecycle hooks an ad platform implements: three init calls for the application, the splash
 * activity and the main activity, plus banner hiding and pause, resume and destroy.
 */
package com.cyretro.sdk;

import android.app.Activity;
import android.content.Context;

/**
 * DuckAdsManager 对广告平台的调用；各 show 方法按 AD_TYPE_MAP 的名字反射调用
 */
public interface IDuckAds {
    void splashActivityInit(Activity activity);

    void mainActivityInit(Activity activity);

    void applicationInit(Context applicationContext);

    void hideBanner();

    void onPause();

    void onResume();

    void onDestroy();
}
