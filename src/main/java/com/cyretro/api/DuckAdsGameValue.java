package com.cyretro.api;

import com.peldevel.NativeLoader;

/**
 * DuckAdsGameValue - 游戏初始化参数封装类（JNI 可见）
 */
public final class DuckAdsGameValue {

    public String mediumId;
    public String mediumChannelId;
    public Class<?> customActivity;
    /**
     * These fields are public, so they can be read or written directly, bypassing the native
     * getters and setters below.
     */
    public boolean debug = false;
    public int playAge = 0;

    static {
        NativeLoader.u486w568h182mmclasses2CyL(4);
    }

    /**
     * Builder fields start with the same defaults as the outer class: debug false, playAge 0, the
     * rest null.
     */
    public static class Builder {
        public String mediumId;
        public String mediumChannelId;
        public Class<?> customActivity;
        public boolean debug = false;
        public int playAge = 0;

        static {
            // The nested class has its own static block with a different index, so it runs on the
            // Builder's first use, separately from the outer class.
            NativeLoader.u486w568h182mmclasses2CyL(60);
        }

        public native Builder playAge(int playAge);

        public native Builder debug(final boolean debug);

        public native Builder mediumId(final String mediumId);

        public native Builder mediumChannelId(final String mediumChannelId);

        public native Builder customActivity(final Class<?> customActivity);

        public native DuckAdsGameValue build();
    }

    /**
     * 获取介质 ID
     */
    public native String getMediumId();

    /**
     * 设置介质 ID
     */
    public native void setMediumId(final String mediumId);

    /**
     * 获取介质渠道 ID
     */
    public native String getMediumChannelId();

    /**
     * 设置介质渠道 ID
     */
    public native void setMediumChannelId(final String mediumChannelId);

    /**
     * 获取自定义 Activity 类
     */
    public native Class<?> getCustomActivity();

    /**
     * 设置自定义 Activity 类
     */
    public native void setCustomActivity(final Class<?> customActivity);

    /**
     * 获取 debug 模式
     */
    public native boolean getDebug();

    /**
     * 设置 debug 模式
     */
    public native void setDebug(final boolean debug);

    /**
     * 获取玩家年龄
     */
    public native int getPlayAge();

    /**
     * 设置玩家年龄
     */
    public native void setPlayAge(final int playAge);
}
