package com.cyretro.api;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyretro.sdk.DuckAdsLog;
import com.cyretro.sdk.DuckAdsManager;
import com.cyretro.sdk.DuckAdsPosItem;
import com.peldevel.NativeLoader;

import java.util.ArrayList;
import java.util.Timer;

/**
 * DuckAdsSplashActivity - 开屏广告 Activity
 * 显示开屏广告，处理权限申请、广告回调
 */
public class DuckAdsSplashActivity extends Activity {

    /**
     * Makes showAd post the request and the timeout only once per activity instance.
     */
    public boolean adRequested = false;
    /**
     * Set by the first goHealthActivity call, so ad close, ad failure and timeout together start
     * DuckHealthActivity only once.
     */
    public boolean finishAll = false;
    public FrameLayout loadContainer;
    /**
     * Written by DuckAdsSplashActivity$2$1 on every callback; as a static int it reads 0 before
     * any callback arrives.
     */
    public static int splashAdState;
    /**
     * Set true by DuckAdsSplashActivity$2$1 on ADS_SHOW and read by DuckAdsSplashActivity$3 to
     * decide whether the timeout leaves.
     */
    public static boolean adShownd;
    TextView textView;
    public static final int PERMISSION_REQUEST = 1;
    /**
     * 8000 ms, meaning 8 seconds between posting the ad request and the timeout check.
     */
    public static final long SPLASH_TIMEOUT_MILLIS = 8000;

    static {
        NativeLoader.registerNatives(79);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        loadContainer = new FrameLayout(this);
        root.addView(loadContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView = new TextView(this);
        DuckAdsPosItem copyright = DuckAdsManager.adsController.getDuckAdsPosItem("CopyrightConfig");
        textView.setText(copyright == null ? "" : copyright.getExtra_data());
        textView.setGravity(Gravity.CENTER);
        root.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        DuckAdsManager.splashActivityInit(this);
        // 申请清单里尚未授予的运行时权限；无需申请时直接放行
        ArrayList<String> missing = new ArrayList<>();
        try {
            // requestedPermissions is null when the manifest declares none; the loop condition
            // handles that, so missing stays empty and permissionOk is called directly.
            String[] permissions = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            for (int i = 0; permissions != null && i < permissions.length; i++) {
                if (checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permissions[i]);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // On this failure missing stays empty, so the flow goes on as if every permission were
            // granted.
            DuckAdsLog.log("no package info: " + e);
        }
        // DuckAdsManager.permissionOk is reached either here or from onRequestPermissionsResult,
        // depending on whether a request was needed.
        if (missing.isEmpty()) {
            DuckAdsManager.permissionOk();
        } else {
            requestPermissions(missing.toArray(new String[0]), PERMISSION_REQUEST);
        }
        Timer timer = new Timer();
        // Delay 0 and period 100 ms, run on the Timer's own thread; for example, if init is ready
        // at 250 ms, the run at 300 ms (the fourth) sees it.
        timer.schedule(new DuckAdsSplashActivity$1(this, timer), 0, 100);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 开屏期间屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 拒绝授权也继续
        DuckAdsManager.permissionOk();
    }
    private void showSplashAd() {
        // View.post queues DuckAdsSplashActivity$2 on the UI thread's message queue instead of
        // running it inside this call.
        loadContainer.post(new DuckAdsSplashActivity$2(this));
    }
    public void showAd() {
        // Later calls, such as a repeat post from the poll, return here without posting a second
        // request or timeout.
        if (adRequested) {
            return;
        }
        adRequested = true;
        showSplashAd();
        // 广告未按时到来则直接进入健康提示
        loadContainer.postDelayed(new DuckAdsSplashActivity$3(this), SPLASH_TIMEOUT_MILLIS);
    }

    /**
     * Returns the last state recorded by the ad listener, or 0 if none has arrived yet.
     */
    public static int getSplashAdState() {
        return splashAdState;
    }

    public void goHealthActivity() {
        if (finishAll) {
            return;
        }
        finishAll = true;
        startActivity(new Intent(this, DuckHealthActivity.class));
        // Finishing after startActivity takes the splash screen off the back stack, so back from
        // the health screen does not return here.
        finish();
    }
}
