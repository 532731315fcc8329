/*
 * Caches the result of the last checkNetwork call. isConnected is false until a check runs, and a
 * null context, a missing service or no active network records false.
 */
package com.welravel.sdk.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 检查给定 Context 的网络连接
 */
public class NetworkChecker {
    private boolean connected;

    public void checkNetwork(Context context) {
        ConnectivityManager manager = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        connected = info != null && info.isConnected();
    }

    public boolean isConnected() {
        return connected;
    }
}
