/*
 * Holds a single static VivoGameConfigProvider and passes each getConfig call on to it.
 */
package com.cyretro.plat;

import android.content.Context;

import com.peldevel.NativeLoader;

/**
 * 全局注册：setProvider 注入；getConfig 获取当前生效配置
 */
public class VivoGameConfigRegistry {
    /**
     * The last setProvider call wins, and passing null clears it.
     */
    private static VivoGameConfigProvider provider;

    static {
        NativeLoader.registerNatives(44);
    }

    public static void setProvider(VivoGameConfigProvider provider) {
        VivoGameConfigRegistry.provider = provider;
    }

    public static VivoGameConfig getConfig(Context activity) {
        // Returns null until a provider is set; DuckHealthActivity catches the
        // NullPointerException that follows.
        return provider == null ? null : provider.getConfig(activity);
    }
}
