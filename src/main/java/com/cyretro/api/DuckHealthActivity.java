/*
 * Shows a centred health notice for three seconds, then opens the game activity and finishes
 * itself. The target class is DuckAdsManager.adsGameValue's customActivity when set; otherwise it
 * is looked up by the gameActivityName in the config supplied through VivoGameConfigRegistry.
 */
package com.cyretro.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import com.cyretro.plat.VivoGameConfigRegistry;
import com.cyretro.sdk.DuckAdsManager;
import com.cyretro.tools.ResourceUtil;
import com.peldevel.NativeLoader;

public class DuckHealthActivity extends Activity {
    public static final String TAG = "DuckHealthActivity";
    /**
     * 3000 ms, meaning the notice stays for 3 seconds before goGameActivity runs.
     */
    public static final long HEALTH_MILLIS = 3000;

    static {
        // Runs once on first use, before onCreate or goGameActivity can be called.
        NativeLoader.registerNatives(26);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        // The resource is found by name through ResourceUtil, and the returned id goes to
        // setText(int).
        textView.setText(ResourceUtil.getStringId(this, "duck_health_advice"));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(18);
        setContentView(textView);
        // A main-looper Handler makes goGameActivity run on the UI thread, where starting an
        // activity is done.
        new Handler(Looper.getMainLooper()).postDelayed(new DuckHealthActivity$1(this), HEALTH_MILLIS);
    }

    public void goGameActivity() {
        // 进入游戏：DuckAdsGameValue 的 customActivity，没有时用游戏配置的 gameActivityName
        Class<?> gameActivity = DuckAdsManager.adsGameValue == null ? null : DuckAdsManager.adsGameValue.getCustomActivity();
        if (gameActivity == null) {
            try {
                // NullPointerException covers both a registry with no provider, which returns a
                // null config, and a null gameActivityName; an empty or unknown name gives
                // ClassNotFoundException.
                gameActivity = Class.forName(VivoGameConfigRegistry.getConfig(this).gameActivityName);
            } catch (ClassNotFoundException | NullPointerException e) {
                Log.e(TAG, "no game activity: " + e);
                // On either failure the screen just closes without starting any game activity.
                finish();
                return;
            }
        }
        startActivity(new Intent(this, gameActivity));
        finish();
    }
}
