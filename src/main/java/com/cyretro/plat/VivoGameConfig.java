/*
 * Immutable platform start-up settings built through the nested Builder. Each chained setter
 * stores one value, and build passes the builder to the private constructor, which copies every
 * field into a public final field. Strings default to the empty string, the flag to false, the age
 * limit to 0 and each id list to a new empty ArrayList, so a config built with no setters has no
 * null fields. Lists are kept by reference, so changes to a passed-in list show up in the config.
 * DuckHealthActivity reads gameActivityName from the instance that VivoGameConfigRegistry returns.
 */
package com.cyretro.plat;

import com.peldevel.NativeLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * VivoGameConfig - 游戏平台初始化参数
 * 使用内部静态 Builder 构造参数
 */
public class VivoGameConfig {

    /**
     * A builder can be reused: each build makes a new config from the current values, but configs
     * built from one builder share the same list objects.
     */
    public static class Builder {

        private String completname = "";                        //开发者名称

        private String softno = "";                             //软件著作权登记编号(软著)

        private String appName = "";                            //游戏名称

        private String packageName = "";                        //包名

        private String switchCode = "";                         //广告行为开关码

        private String userAgreement = "";                      //用户协议

        private String privacyAgreement = "";                   //隐私协议

        private boolean isPortrait = false;                     //是否是竖屏游戏，默认为false

        private String appId = "";                              //游戏appid

        private String mediaId = "";                            //游戏mediaId

        /**
         * Unlike its neighbours it has no label; it defaults to the empty string and is copied as
         * is.
         */
        private String talkingAppId = "";

        private int ageLimit = 0;                               //年龄阈值

        private String gameActivityName = "";              //游戏启动activity名

        private String appDesc = "";                       //应用程序描述

        private String splashId = "";                      //开屏广告ID

        /**
         * This and the other five id lists start empty and are replaced, not appended to, by their
         * matching setters.
         */
        private List<String> bannerPositionMdId = new ArrayList<>();

        private List<String> tableplaqueImgPositionMdId = new ArrayList<>();

        private List<String> tableplaqueVideoPositionMdId = new ArrayList<>();

        private List<String> incentivePositionMdId = new ArrayList<>();

        private List<String> modularityPositionHubMdId = new ArrayList<>();

        private List<String> modularityPositionInfoMdId = new ArrayList<>();

        static {
            NativeLoader.registerNatives(83);
        }

        /**
         * Setters accept null, which overwrites the empty-string default, so the built field is
         * then null.
         */
        public Builder completname(String completname) {
            this.completname = completname;
            return this;
        }

        public Builder softno(String softno) {
            this.softno = softno;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder switchCode(String switchCode) {
            this.switchCode = switchCode;
            return this;
        }

        public Builder userAgreement(String userAgreement) {
            this.userAgreement = userAgreement;
            return this;
        }

        public Builder privacyAgreement(String privacyAgreement) {
            this.privacyAgreement = privacyAgreement;
            return this;
        }

        /**
         * The setter is named portrait while the field it sets is isPortrait.
         */
        public Builder portrait(boolean isPortrait) {
            this.isPortrait = isPortrait;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder mediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder talkingAppId(String talkingAppId) {
            this.talkingAppId = talkingAppId;
            return this;
        }

        /**
         * No range check, so any int, including a negative one, passes through to ageLimit.
         */
        public Builder ageLimit(int ageLimit) {
            this.ageLimit = ageLimit;
            return this;
        }

        /**
         * DuckHealthActivity.goGameActivity passes this to Class.forName, so it must be a fully
         * qualified class name; the empty default leads to ClassNotFoundException there and the
         * health screen closes without starting the game.
         */
        public Builder gameActivityName(String gameActivityName) {
            this.gameActivityName = gameActivityName;
            return this;
        }

        public Builder appDesc(String appDesc) {
            this.appDesc = appDesc;
            return this;
        }

        public Builder splashId(String splashId) {
            this.splashId = splashId;
            return this;
        }

        /**
         * A null argument makes the built field null, unlike the empty-list default.
         */
        public Builder bannerPositionMdId(List<String> bannerPositionMdId) {
            this.bannerPositionMdId = bannerPositionMdId;
            return this;
        }

        public Builder tableplaqueImgPositionMdId(List<String> tableplaqueImgPositionMdId) {
            this.tableplaqueImgPositionMdId = tableplaqueImgPositionMdId;
            return this;
        }

        public Builder tableplaqueVideoPositionMdId(List<String> tableplaqueVideoPositionMdId) {
            this.tableplaqueVideoPositionMdId = tableplaqueVideoPositionMdId;
            return this;
        }

        public Builder incentivePositionMdId(List<String> incentivePositionMdId) {
            this.incentivePositionMdId = incentivePositionMdId;
            return this;
        }

        public Builder modularityPositionHubMdId(List<String> modularityPositionHubMdId) {
            this.modularityPositionHubMdId = modularityPositionHubMdId;
            return this;
        }

        public Builder modularityPositionInfoMdId(List<String> modularityPositionInfoMdId) {
            this.modularityPositionInfoMdId = modularityPositionInfoMdId;
            return this;
        }

        /**
         * Can be called more than once; each call returns a separate config.
         */
        public VivoGameConfig build() {
            return new VivoGameConfig(this);
        }
    }

    //开发者名称
    public final String completname;

    //软件著作权登记编号(软著)
    public final String softno;

    //游戏名称
    public final String appName;

    //包名
    public final String packageName;

    //广告行为开关码
    public final String switchCode;

    //用户协议
    public final String userAgreement;

    //隐私协议
    public final String privacyAgreement;

    //是否是竖屏游戏
    public final boolean isPortrait;

    //游戏appid
    public final String appId;

    //游戏mediaId
    public final String mediaId;

    /**
     * Copied from the builder; the empty string unless talkingAppId was set.
     */
    public final String talkingAppId;

    //年龄阈值
    public final int ageLimit;

    //游戏启动activity名
    public final String gameActivityName;

    /**
     * The empty string unless appDesc was set on the builder.
     */
    public final String appDesc;

    /**
     * The empty string unless splashId was set on the builder.
     */
    public final String splashId;

    /**
     * final fixes only the reference: the list is the builder's own object and is not wrapped
     * read-only, so its contents can still change.
     */
    public final List<String> bannerPositionMdId;

    public final List<String> tableplaqueImgPositionMdId;

    public final List<String> tableplaqueVideoPositionMdId;

    public final List<String> incentivePositionMdId;

    public final List<String> modularityPositionHubMdId;

    public final List<String> modularityPositionInfoMdId;


    /**
     * The only way to create a config is through build; a new final field needs a builder field, a
     * setter and a line here, or the class will not compile.
     */
    private VivoGameConfig(Builder builder) {
        completname = builder.completname;
        softno = builder.softno;
        appName = builder.appName;
        packageName = builder.packageName;
        switchCode = builder.switchCode;
        userAgreement = builder.userAgreement;
        privacyAgreement = builder.privacyAgreement;
        isPortrait = builder.isPortrait;
        appId = builder.appId;
        mediaId = builder.mediaId;
        talkingAppId = builder.talkingAppId;
        ageLimit = builder.ageLimit;
        gameActivityName = builder.gameActivityName;
        appDesc = builder.appDesc;
        splashId = builder.splashId;
        bannerPositionMdId = builder.bannerPositionMdId;
        tableplaqueImgPositionMdId = builder.tableplaqueImgPositionMdId;
        tableplaqueVideoPositionMdId = builder.tableplaqueVideoPositionMdId;
        incentivePositionMdId = builder.incentivePositionMdId;
        modularityPositionHubMdId = builder.modularityPositionHubMdId;
        modularityPositionInfoMdId = builder.modularityPositionInfoMdId;
    }
}
