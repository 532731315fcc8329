/*
 * Holds the game's start-up parameters passed to DuckAdsApi.applicationInit: medium id, medium
 * channel id, custom activity class, debug flag and player age. Builder gathers the values through
 * chained setters, and build copies them into a new instance. The plain getters and setters can
 * change an instance after it is built. Unset values stay null, with debug false and playAge 0.
 */
package com.cyretro.api;

import com.peldevel.NativeLoader;

/**
 * DuckAdsGameValue - 游戏初始化参数封装类（JNI 可见）
 */
public final class DuckAdsGameValue {

    public String mediumId;
    public String mediumChannelId;
    /**
     * When non-null, applicationInit copies this into DuckAdsApi.CustomActivity, and
     * DuckHealthActivity.goGameActivity opens it as the game screen; when null, that method falls
     * back to the configured gameActivityName.
     */
    public Class<?> customActivity;
    public boolean debug = false;
    /**
     * No range check here or in the setters, so any int, including a negative one, is stored as
     * given.
     */
    public int playAge = 0;

    static {
        // NativeLoader.registerNatives has an empty body, so this block only runs once when the
        // class is first used.
        NativeLoader.registerNatives(4);
    }

    /**
     * Its fields mirror the outer class with the same defaults; a builder can be reused, because
     * each build call makes a fresh instance from the current values.
     */
    public static class Builder {
        public String mediumId;
        public String mediumChannelId;
        public Class<?> customActivity;
        public boolean debug = false;
        public int playAge = 0;

        static {
            NativeLoader.registerNatives(60);
        }

        public Builder playAge(int playAge) {
            this.playAge = playAge;
            return this;
        }

        public Builder debug(final boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder mediumId(final String mediumId) {
            this.mediumId = mediumId;
            return this;
        }

        public Builder mediumChannelId(final String mediumChannelId) {
            this.mediumChannelId = mediumChannelId;
            return this;
        }

        public Builder customActivity(final Class<?> customActivity) {
            this.customActivity = customActivity;
            return this;
        }

        /**
         * Values are copied one by one, so later builder calls do not change an instance already
         * built, though the Class reference is shared.
         */
        public DuckAdsGameValue build() {
            DuckAdsGameValue value = new DuckAdsGameValue();
            value.mediumId = mediumId;
            value.mediumChannelId = mediumChannelId;
            value.customActivity = customActivity;
            value.debug = debug;
            value.playAge = playAge;
            return value;
        }
    }

    /**
     * 获取介质 ID
     */
    public String getMediumId() {
        return mediumId;
    }

    /**
     * 设置介质 ID
     */
    public void setMediumId(final String mediumId) {
        this.mediumId = mediumId;
    }

    /**
     * 获取介质渠道 ID
     */
    public String getMediumChannelId() {
        return mediumChannelId;
    }

    /**
     * 设置介质渠道 ID
     */
    public void setMediumChannelId(final String mediumChannelId) {
        this.mediumChannelId = mediumChannelId;
    }

    /**
     * 获取自定义 Activity 类
     */
    public Class<?> getCustomActivity() {
        return customActivity;
    }

    /**
     * 设置自定义 Activity 类
     */
    public void setCustomActivity(final Class<?> customActivity) {
        this.customActivity = customActivity;
    }

    /**
     * 获取 debug 模式
     */
    public boolean getDebug() {
        return debug;
    }

    /**
     * 设置 debug 模式
     */
    public void setDebug(final boolean debug) {
        this.debug = debug;
    }

    /**
     * 获取玩家年龄
     */
    public int getPlayAge() {
        return playAge;
    }

    /**
     * 设置玩家年龄
     */
    public void setPlayAge(final int playAge) {
        this.playAge = playAge;
    }
}
