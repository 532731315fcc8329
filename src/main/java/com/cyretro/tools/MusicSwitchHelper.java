/*
 * Manages a floating background-music on/off switch and keeps playback in step with a saved
 * setting. showMusicSwitch, directly or through scheduleMusicSwitchInit, stores the application
 * Context and posts the icon build. refreshMusicSwitch then styles the icon and either pauses,
 * plays the first background asset found, or resumes. A tap goes through toggleMusic, which flips
 * the preference and restyles the icon. The setting lives under MUSIC_SWITCH_KEY in the PREFS_NAME
 * preferences and defaults to on.
 */
package com.cyretro.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.cyretro.sdk.DuckAdsManager;
import com.peldevel.NativeLoader;

public final class MusicSwitchHelper {

    public static final String MUSIC_SWITCH_KEY = "MUSIC_SW";
    public static final String PREFS_NAME = "music_switch";
    /**
     * Checked in this order; the first asset that opens is used.
     */
    public static final String[] BACKGROUND_MUSIC_ASSETS = {"bgm.mp3", "bgm.ogg", "music/bgm.mp3"};
    /** 保存开关设置的应用 Context */
    private static Context context;
    /**
     * One icon shared by all activities; setMusicSwitchIcon replaces it.
     */
    private static FloatingView musicSwitchIcon;

    static {
        NativeLoader.registerNatives(37);
    }

    /**
     * Returns the icon it was given.
     */
    static FloatingView setMusicSwitchIcon(FloatingView musicSwitchIcon) {
        MusicSwitchHelper.musicSwitchIcon = musicSwitchIcon;
        return musicSwitchIcon;
    }

    private MusicSwitchHelper() {
    }

    /**
     * Implemented by the game; refreshMusicSwitch calls play with an asset name and true.
     */
    public interface MusicPlaybackController {
        public void play(String audioName, boolean isRuner);

        public void pause();

        public void resume();

        public void end();
    }


    /**
     * Runs on the UI thread through hideMusicSwitch. Clearing the field lets the next
     * showMusicSwitch build a new icon.
     */
    static void hideMusicSwitchImmediately() {
        if (musicSwitchIcon != null) {
            musicSwitchIcon.destory();
            musicSwitchIcon = null;
        }
    }
    /**
     * Opens and closes the asset only to test that it exists; any IOException counts as missing.
     */
    private static boolean assetExists(Context context, String assetName) {
        try {
            context.getAssets().open(assetName).close();
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }
    private static String resolveBackgroundMusicAsset(Context context) {
        for (String assetName : BACKGROUND_MUSIC_ASSETS) {
            if (assetExists(context, assetName)) {
                return assetName;
            }
        }
        // Null when no candidate exists; refreshMusicSwitch then resumes instead of playing.
        return null;
    }

    /**
     * 延迟挂载背景音乐悬浮开关。
     *
     * @param activity       当前 Activity
     * @param delayMillis    延迟毫秒数
     * @param playbackHooks  音乐播放控制器桥接
     */
    public static void scheduleMusicSwitchInit(final Activity activity,
                                                      long delayMillis,
                                                      final MusicPlaybackController playbackHooks) {
        // The delay runs on the main looper, then showMusicSwitch posts again to the activity's UI
        // thread.
        new Handler(Looper.getMainLooper()).postDelayed(new MusicSwitchHelper$1(activity, playbackHooks), delayMillis);
    }

    /**
     * 将音乐开关按钮挂载到当前 Activity。
     */
    public static void showMusicSwitch(final Activity activity, final MusicPlaybackController controller) {
        // Stored before the icon exists, so isMusicEnabled and toggleMusic read the same
        // preferences.
        context = activity.getApplicationContext();
        activity.runOnUiThread(new MusicSwitchHelper$3(controller, activity));
    }

    /**
     * 从当前 Activity 中移除音乐开关按钮。
     */
    public static void hideMusicSwitch(final Activity activity) {
        activity.runOnUiThread(new MusicSwitchHelper$2());
    }


    /**
     * 返回音乐开关悬浮实例。
     */
    public static FloatingView getMusicSwitchIcon() {
        return musicSwitchIcon;
    }

    /**
     * 读取当前音乐开关是否处于开启状态。
     */
    public static boolean isMusicEnabled() {
        // 还没有显示过开关时，借 SDK 持有的应用 Context 读取保存的设置
        Context context = MusicSwitchHelper.context != null ? MusicSwitchHelper.context : DuckAdsManager.getContext();
        // With no Context at all, music counts as on, matching the preference default.
        return context == null || context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(MUSIC_SWITCH_KEY, true);
    }

    /**
     * 刷新音乐播放状态。
     */
    public static void refreshMusicSwitch(Context context, MusicPlaybackController controller) {
        // Refreshes the stored Context from the one passed in.
        MusicSwitchHelper.context = context.getApplicationContext();
        styleIcon();
        // When off, playback is paused and nothing else happens. When on, the first bundled asset
        // is played, or playback resumes if no asset is bundled.
        if (!isMusicEnabled()) {
            controller.pause();
            return;
        }
        String assetName = resolveBackgroundMusicAsset(context);
        if (assetName != null) {
            controller.play(assetName, true);
        } else {
            controller.resume();
        }
    }

    /** 切换音乐开关设置 */
    static void toggleMusic() {
        // Stores the opposite of the current value, so an unset setting (true) becomes false.
        // Needs context, which showMusicSwitch or refreshMusicSwitch sets. apply updates the
        // in-memory value at once, so styleIcon sees the new state.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(MUSIC_SWITCH_KEY, !isMusicEnabled()).apply();
        styleIcon();
    }

    /** 图标按开关状态显示：开为绿色的音符，关为灰色的叉 */
    private static void styleIcon() {
        if (musicSwitchIcon != null) {
            // The cast holds because MusicSwitchHelper$3 builds the icon from a TextView.
            TextView icon = (TextView) musicSwitchIcon.getView();
            icon.setText(isMusicEnabled() ? "♪" : "×");
            icon.setBackgroundColor(isMusicEnabled() ? Color.rgb(40, 160, 70) : Color.GRAY);
        }
    }
}
