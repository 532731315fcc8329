/*
 * Implements VivoGameConfigProvider by copying the current values of GameParams into a
 * VivoGameConfig through its builder. It reads the static fields on every call, so a GameParams
 * change made before getConfig runs shows up in the returned config.
 */
package com.evmevex.buin.activity;

import android.content.Context;

import com.cyretro.plat.VivoGameConfig;
import com.cyretro.plat.VivoGameConfigProvider;

public class ProjectVivoGameConfigProvider implements VivoGameConfigProvider {
    @Override
    public VivoGameConfig getConfig(Context context) {
        // Each builder call takes one GameParams field. The six position lists are passed as the
        // same List objects without copying here, so they keep the fixed size that Arrays.asList
        // gives them.
        return new VivoGameConfig.Builder()
                .completname(GameParams.completname)
                .softno(GameParams.softno)
                .appName(GameParams.appName)
                .packageName(GameParams.PackageName)
                .switchCode(GameParams.switchCode)
                .userAgreement(GameParams.userAgreement)
                .privacyAgreement(GameParams.privacyAgreement)
                .portrait(GameParams.isPortrait)
                .appId(GameParams.AppID)
                .mediaId(GameParams.MediaID)
                .talkingAppId(GameParams.talking_Appid)
                .ageLimit(GameParams.ageLimit)
                .gameActivityName(GameParams.gameActivityName)
                .appDesc(GameParams.appDesc)
                .splashId(GameParams.SplashID)
                .bannerPositionMdId(GameParams.BANNER_POSITION_MdID)
                .tableplaqueImgPositionMdId(GameParams.TABLEPLAQUE_IMG_POSITION_MdID)
                .tableplaqueVideoPositionMdId(GameParams.TABLEPLAQUE_VIDEO_POSITION_MdID)
                .incentivePositionMdId(GameParams.INCENTIVE_POSITION_MdID)
                .modularityPositionHubMdId(GameParams.MODULARITY_POSITION_HUB_MdID)
                .modularityPositionInfoMdId(GameParams.MODULARITY_POSITION_INFO_MdID)
                .build();
    }
}
