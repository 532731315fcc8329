/*
 * Writes debug-level messages to Android's Log under the given tag.
 */
package com.welravel.sdk.core;

import android.util.Log;

public class Logger {
    public static final String TAG = "JaldedorAd";

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
