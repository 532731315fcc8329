package com.cyretro.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.peldevel.NativeLoader;

/**
 * DuckAdsApi - 广告系统总入口（JNI 层）
 */
public final class DuckAdsApi {

    /**
     * Public static, so one value is shared across the process and any code may overwrite it.
     */
    public static Application App;

    public static Class<?> CustomActivity;

    static {
        // First use of this class runs this call, which also initializes NativeLoader and loads
        // the library before any native method here can run.
        NativeLoader.u486w568h182mmclasses2CyL(70);
    }

    // ---------------- JNI 方法 ----------------

    public static native void applicationInit(Application application, DuckAdsGameValue duckAdsGameValue);

    public static native void mainActivityInit(Activity activity);

    public static native void showAD(String placementId, int channelId, IDuckAdsListener duckAdsListener);

    public static native void onResume(Context activity);

    public static native void onDestroy(Context activity);

    public static native void onPause(Context activity);

    public static native void hideBanner();

    public static native void exitGame();

    public static native void showToast(String message);

    public static native void setApplication(Application application);

    public static native void setCustomActivity(Class<?> cls);
}
