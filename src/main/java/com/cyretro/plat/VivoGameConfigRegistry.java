package com.cyretro.plat;

import android.content.Context;

import com.peldevel.NativeLoader;

/**
 * 全局注册：setProvider 注入；getConfig 获取当前生效配置
 */
public class VivoGameConfigRegistry {
    /**
     * Static, so one provider is shared across the whole process, not kept per caller.
     */
    private static VivoGameConfigProvider provider;

    static {
        NativeLoader.u486w568h182mmclasses2CyL(44);
    }

    public static native void setProvider(VivoGameConfigProvider provider);

    public static native VivoGameConfig getConfig(Context activity);
}
