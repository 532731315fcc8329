package com.cyretro.plat.impl.vivo;

import com.peldevel.NativeLoader;

class PrivacyIconTask implements Runnable{
    static {
        // Binds run at class load, so the task can be posted right away.
        NativeLoader.registerNatives(39);
    }

    @Override
    public native void run();
}
