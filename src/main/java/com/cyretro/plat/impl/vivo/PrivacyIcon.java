/*
 * Posts the privacy icon task to the main looper, so the view can be built and added on the UI
 * thread whichever thread calls show.
 */
package com.cyretro.plat.impl.vivo;

import android.os.Handler;
import android.os.Looper;

import com.peldevel.NativeLoader;

public class PrivacyIcon {
    static {
        NativeLoader.registerNatives(69);
    }

    public static void show() {
        new Handler(Looper.getMainLooper()).post(new PrivacyIconTask());
    }
}
