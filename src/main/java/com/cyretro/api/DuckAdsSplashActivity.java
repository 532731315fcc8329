package com.cyretro.api;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peldevel.NativeLoader;

/**
 * DuckAdsSplashActivity - 开屏广告 Activity
 * 显示开屏广告，处理权限申请、广告回调
 */
public class DuckAdsSplashActivity extends Activity {

    public boolean adRequested = false;
    public boolean finishAll = false;
    public FrameLayout loadContainer;
    /**
     * These are static, so they are shared by all instances and outlive a recreated activity. The
     * instance flags above start again at false.
     */
    public static int splashAdState;
    public static boolean adShownd;
    TextView textView;

    static {
        NativeLoader.u486w568h182mmclasses2CyL(79);
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    private native void showSplashAd();
    public native void showAd();

    public static native int m125b();

    public native void goHealthActivity();
}
