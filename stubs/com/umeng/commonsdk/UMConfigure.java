/* Stand-in for the analytics SDK's configuration (the real SDK can't be had here): it keeps and logs the key and channel. */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final String TAG = "UMConfigure";
    public static String appKey;
    public static String channel;
    public static boolean initialized;

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        Log.i(TAG, "preInit " + appKey + " " + channel);
    }

    public static void init(Context context, String appKey, String channel) {
        preInit(context, appKey, channel);
        initialized = true;
        Log.i(TAG, "init");
    }
}
