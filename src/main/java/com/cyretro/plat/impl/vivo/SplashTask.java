package com.cyretro.plat.impl.vivo;

import com.peldevel.NativeLoader;

class SplashTask implements Runnable{
    static {
        // Binds run at class load.
        NativeLoader.registerNatives(45);
    }

    @Override
    public native void run();

}
