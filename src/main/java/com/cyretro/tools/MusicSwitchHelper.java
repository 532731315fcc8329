package com.cyretro.tools;

import android.app.Activity;
import android.content.Context;

import com.peldevel.NativeLoader;

/**
 * Static-only helper; the private constructor prevents instances.
 */
public final class MusicSwitchHelper {

    public static final String MUSIC_SWITCH_KEY = "MUSIC_SW";
    /**
     * One icon shared by all activities; access$102 replaces it.
     */
    private static FloatingView musicSwitchIcon;

    static {
        NativeLoader.u486w568h182mmclasses2CyL(37);
    }

    /**
     * Package-private bridges let other classes in this package reach the private members of this
     * class.
     */
    static String access$000(Context context) {
        return resolveBackgroundMusicAsset(context);
    }

    static FloatingView access$100() {
        return musicSwitchIcon;
    }

    /**
     * Stores and returns the same value, so the call works inside an expression.
     */
    static FloatingView access$102(FloatingView musicSwitchIcon) {
        MusicSwitchHelper.musicSwitchIcon = musicSwitchIcon;
        return musicSwitchIcon;
    }

    static void access$200() {
        hideMusicSwitchImmediately();
    }

    private MusicSwitchHelper() {
    }

    /**
     * Playback hooks the caller supplies; play takes an audio name and a flag.
     */
    public interface MusicPlaybackController {
        public void play(String audioName, boolean isRuner);

        public void pause();

        public void resume();

        public void end();
    }


    private static native void hideMusicSwitchImmediately();
    private static native boolean assetExists(Context context, String assetName);
    private static native String resolveBackgroundMusicAsset(Context context);

    /**
     * 延迟挂载背景音乐悬浮开关。
     *
     * @param activity       当前 Activity
     * @param delayMillis    延迟毫秒数
     * @param playbackHooks  音乐播放控制器桥接
     */
    public static native void scheduleMusicSwitchInit(final Activity activity,
                                                      long delayMillis,
                                                      final MusicPlaybackController playbackHooks);

    /**
     * 将音乐开关按钮挂载到当前 Activity。
     */
    public static native void showMusicSwitch(final Activity activity, final MusicPlaybackController controller);

    /**
     * 从当前 Activity 中移除音乐开关按钮。
     */
    public static native void hideMusicSwitch(final Activity activity);


    /**
     * 返回音乐开关悬浮实例。
     */
    public static native FloatingView getMusicSwitchIcon();

    /**
     * 读取当前音乐开关是否处于开启状态。
     */
    public static native boolean isMusicEnabled();

    /**
     * 刷新音乐播放状态。
     */
    public static native void refreshMusicSwitch(Context context, MusicPlaybackController controller);
}
