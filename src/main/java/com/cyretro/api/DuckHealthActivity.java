package com.cyretro.api;

import android.app.Activity;
import android.os.Bundle;

import com.peldevel.NativeLoader;

public class DuckHealthActivity extends Activity {
    public static final String TAG = "DuckHealthActivity";

    static {
        // Runs once on first use, before onCreate or m118a can be called.
        NativeLoader.u486w568h182mmclasses2CyL(26);
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    public native void m118a();
}
