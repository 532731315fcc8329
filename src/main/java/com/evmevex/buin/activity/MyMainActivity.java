/*
 * Unity game activity that forwards create, resume, pause and destroy to DuckAdsApi, each after
 * the superclass call.
 */
package com.evmevex.buin.activity;

import android.os.Bundle;

import com.cyretro.api.DuckAdsApi;
import com.unity3d.player.UnityPlayerActivity;

public class MyMainActivity extends UnityPlayerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so Unity's view already exists when ad layers are added over
        // it.
        DuckAdsApi.mainActivityInit(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DuckAdsApi.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DuckAdsApi.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DuckAdsApi.onDestroy(this);
    }
}
