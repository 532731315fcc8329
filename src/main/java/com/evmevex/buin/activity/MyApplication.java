/*
 * Application startup: registers the project's vivo config provider, then builds game values from
 * GameParams and passes them to DuckAdsApi.applicationInit.
 */
package com.evmevex.buin.activity;

import android.app.Application;

import com.cyretro.api.DuckAdsApi;
import com.cyretro.api.DuckAdsGameValue;
import com.cyretro.plat.VivoGameConfigRegistry;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Registered first, so the provider is in place before any ad initialization reads the
        // registry.
        VivoGameConfigRegistry.setProvider(new ProjectVivoGameConfigProvider());
        DuckAdsGameValue gameValue = new DuckAdsGameValue.Builder()
                .mediumId(GameParams.MediaID)
                .mediumChannelId(GameParams.AppID)
                .playAge(GameParams.ageLimit)
                .customActivity(MyMainActivity.class)
                .build();
        DuckAdsApi.applicationInit(this, gameValue);
    }
}
