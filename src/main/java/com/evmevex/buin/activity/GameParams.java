/*
 * Holds the app's settings as mutable public static fields: names, agreement addresses, ad and
 * analytics identifiers, orientation, age rating and the activity class to launch.
 * ProjectVivoGameConfigProvider reads these fields each time it builds a VivoGameConfig. Any
 * change made here must happen before getConfig runs to appear in the config.
 */
package com.evmevex.buin.activity;

import java.util.Arrays;
import java.util.List;

public class GameParams {
    public static String PackageName = "";
    public static String appName = "笨笨的火柴人";
    public static String completname = "示例工作室";
    public static String privacyAgreement = "https://info.example/privacy.html";

    public static String softno = "";
    public static String switchCode = "117";

    public static String userAgreement = "https://info.example/agreement.html";

    public static Boolean isPortrait = true;

    public static String AppID = "";
    public static String MediaID = "";
    public static String talking_Appid = "";
    public static int appVersion = 1;
    public static int ageLimit = 12;
    /**
     * This is a fully qualified class name held as a plain string, so renaming or moving
     * MyMainActivity without editing it leaves the config naming a class that no longer exists.
     */
    public static String gameActivityName = "com.evmevex.buin.activity.MyMainActivity";

    public static String appDesc = "";

    public static String SplashID = "";

    /**
     * Arrays.asList gives fixed-size lists. set() works, but add or remove throws
     * UnsupportedOperationException, so assign a new list to change the number of slots; each list
     * starts with five.
     */
    public static List<String> BANNER_POSITION_MdID = Arrays.asList("", "", "", "", "");
    public static List<String> TABLEPLAQUE_IMG_POSITION_MdID = Arrays.asList("", "", "", "", "");
    public static List<String> TABLEPLAQUE_VIDEO_POSITION_MdID = Arrays.asList("", "", "", "", "");
    public static List<String> INCENTIVE_POSITION_MdID = Arrays.asList("", "", "", "", "");
    public static List<String> MODULARITY_POSITION_HUB_MdID = Arrays.asList("", "", "", "", "");
    public static List<String> MODULARITY_POSITION_INFO_MdID = Arrays.asList("", "", "", "", "");

}
