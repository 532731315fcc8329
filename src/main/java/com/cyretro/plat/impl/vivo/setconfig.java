/*
 * Chooses the position ids that the ad classes read from AdConfig. setByType maps an ad type name
 * to AdConfig.currentAdType. Each per-type method then calls choose with a field of the game
 * config and the display index. choose returns the id at that index when there is one, or else the
 * platform's default pos id for that key. The result is stored with AdConfig.setPosId, or in
 * splashPosId for splash.
 */
package com.cyretro.plat.impl.vivo;

import com.cyretro.plat.VivoGameConfig;
import com.cyretro.plat.VivoGameConfigRegistry;
import com.cyretro.sdk.DuckAdsManager;
import com.peldevel.NativeLoader;
import com.welravel.jaldedor.AdConfig;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public class setconfig {
    static {
        NativeLoader.registerNatives(3);
    }

    // 设置AdType
    public static void setByType(String AdType) {
        // 当前广告类型：原生模板为 native，视频为 video
        if (AdType.startsWith("Feed")) {
            // Any name starting with "Feed" maps to "native", and the two video names map to
            // "video"; other names are lowercased, so "Banner" becomes "banner" and "Inline"
            // becomes "inline".
            AdConfig.currentAdType = "native";
        } else if (AdType.equals("RewardedVideo") || AdType.equals("FullScreenVideo")) {
            AdConfig.currentAdType = "video";
        } else {
            AdConfig.currentAdType = AdType.toLowerCase();
        }
    }
    // 设置template的posId
    public static void template(int poistion) {
        // Both template keys are set together, so FeedBanner and FeedInterstitial each find their
        // own id under the same display index.
        AdConfig.getInstance().setPosId(AdConfig.NATIVE_TOP_BOTTOM_KEY, choose(config -> config.modularityPositionHubMdId, poistion, AdConfig.NATIVE_TOP_BOTTOM_KEY));
        AdConfig.getInstance().setPosId(AdConfig.NATIVE_LEFT_RIGHT_KEY, choose(config -> config.modularityPositionInfoMdId, poistion, AdConfig.NATIVE_LEFT_RIGHT_KEY));
    }
    // 设置inline的posId
    public static void inline(int poistion) {
        AdConfig.getInstance().setPosId(AdConfig.interstitialPosKey, choose(config -> config.tableplaqueImgPositionMdId, poistion, AdConfig.interstitialPosKey));
        AdConfig.getInstance().setPosId(AdConfig.interstitialVideoPosKey, choose(config -> config.tableplaqueVideoPositionMdId, poistion, AdConfig.interstitialVideoPosKey));
    }
    // 设置banner的posId
    public static void banner(int poistion) {
        AdConfig.getInstance().setPosId(AdConfig.BANNER_KEY, choose(config -> config.bannerPositionMdId, poistion, AdConfig.BANNER_KEY));
    }
    // 设置reward的posId
    public static void reward(int poistion) {
        AdConfig.getInstance().setPosId(AdConfig.REWARD_VIDEO_KEY, choose(config -> config.incentivePositionMdId, poistion, AdConfig.REWARD_VIDEO_KEY));
    }
    // 设置splash的posId
    public static void splash(int poistion) {
        // 开屏只有一个 splashId
        AdConfig.splashPosId = choose(config -> Collections.singletonList(config.splashId), poistion, "Splash");
    }

    /**
     * 游戏配置列表中该序号的广告位 id；列表里没有时用平台配置里该广告类型的 pos id
     */
    static String choose(Function<VivoGameConfig, List<String>> list, int position, String adType) {
        // With no game config, posIds stays null and the method goes straight to the fallback.
        VivoGameConfig config = VivoGameConfigRegistry.getConfig(AdConfig.getInstance().context);
        List<String> posIds = config == null ? null : list.apply(config);
        // The index must be within range and the id non-empty: for the list ["a", "", "c"], index
        // 2 returns "c", while index 1 or 5 uses the fallback.
        if (posIds != null && position >= 0 && position < posIds.size() && !posIds.get(position).isEmpty()) {
            return posIds.get(position);
        }
        // The fallback is looked up under platform "vivo" with the given key, which is the
        // AdConfig key or "Splash", and is "" when that platform is not configured.
        return DuckAdsManager.getDuckAdsBaseConfig().getPosId("vivo", adType);
    }
}
