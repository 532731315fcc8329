/* Stand-in for the analytics SDK's event agent (the real SDK can't be had here): events, resume and pause are logged. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    public static final String TAG = "MobclickAgent";

    public static void onEvent(Context context, String eventId, String label) {
        Log.i(TAG, "event " + eventId + " " + label);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> params) {
        onEvent(context, eventId, params == null ? null : params.toString());
    }

    public static void onResume(Context context) {
        Log.i(TAG, "resume " + context);
    }

    public static void onPause(Context context) {
        Log.i(TAG, "pause " + context);
    }
}
