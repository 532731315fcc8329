package com.cyretro.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;

import com.peldevel.NativeLoader;
import com.cyretro.api.DuckAdsGameValue;
import com.cyretro.api.IDuckAdsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimerTask;

/**
 * Static entry point for the ad flow; all state sits in static fields, so every caller shares it.
 */
public class DuckAdsManager {
    // Registers the native implementations of this class
    static {
        // Static initializers run in textual order, so this call runs before InitOkMap,
        // AD_TYPE_MAP, adsController and the other static fields below are assigned; they are
        // still null at this point.
        NativeLoader.u486w568h182mmclasses2CyL(74);
    }

    public static DuckAdsGameValue adsGameValue;
    public static Activity mainActivity;

    /**
     * Single-method interface, so a lambda can stand in for it; runOnUiThread takes this type
     * rather than Runnable.
     */
    public interface AbstractBase {
        public void run();
    }

    private static long startTime;

    public static native void initApp(Application app, DuckAdsGameValue adsGameValue);

    public static native void initMainActivity(Activity activity);

    /**
     * Adapts an AbstractBase to Runnable; the wrapped instance is fixed at construction and stored
     * as passed, null included.
     */
    public static class RunnerableNow implements Runnable {
        public final AbstractBase abstractBase;

        static {
            // Each nested class binds its own natives here when it is first initialized, with a
            // different argument per class; keep each number with its class.
            NativeLoader.u486w568h182mmclasses2CyL(52);
        }

        public RunnerableNow(AbstractBase abstractBase) {
            this.abstractBase = abstractBase;
        }

        @Override
        public native void run();
    }

    public static native Activity getActivity();

    public static native DuckAdsGameValue GetAdsGameValue();

    public static native Context getContext();

    public static native DuckAdsBaseConfig getDuckAdsBaseConfig();

    public static native void hiddenBannerE();

    public static class hiddenBanner implements AbstractBase {
        static {
            NativeLoader.u486w568h182mmclasses2CyL(41);
        }

        @Override
        public native void run();
    }

    public static class InitImpl implements AbstractBase {
        static {
            NativeLoader.u486w568h182mmclasses2CyL(27);
        }

        @Override
        public native void run();
    }

    public static native void Init();

    public static native void ShowAd(String adName, int adIndex, IDuckAdsListener iDuckAdsListener);

    public static native void ShowAd(final String adName, final IDuckAdsListener iDuckAdsListener, final int count, final boolean refresh);

    public static native void ShowAdRunner1(DuckAdsRuntimeItem duckAdsRuntimeItem, IDuckAdsListener iDuckAdsListener);

    public static native void ShowAd(DuckAdsRuntimeItem duckAdsRuntimeItem);

    public static native void DelayShowInterval(final String adName, final String posName, final long startTime);

    public static class DuckAdsListenerEmpty implements IDuckAdsListener {
        static {
            NativeLoader.u486w568h182mmclasses2CyL(77);
        }

        @Override
        public native void onAdsCurrentState(int currentState);
    }

    /**
     * Captures the runtime item and listener as given, without copying them.
     */
    public static class ShowAdRunner implements AbstractBase {
        public final DuckAdsRuntimeItem duckAdsRuntimeItem;
        public final IDuckAdsListener duckAdsListener;

        static {
            NativeLoader.u486w568h182mmclasses2CyL(49);
        }

        public ShowAdRunner(DuckAdsRuntimeItem duckAdsRuntimeItem, IDuckAdsListener duckAdsListener) {
            this.duckAdsRuntimeItem = duckAdsRuntimeItem;
            this.duckAdsListener = duckAdsListener;
        }

        @Override
        public native void run();

        /**
         * Inner, not static: each instance needs an enclosing ShowAdRunner and can read its item
         * and listener.
         */
        public class ShowAdRunnerAdsListener implements IDuckAdsListener {
            static {
                NativeLoader.u486w568h182mmclasses2CyL(55);
            }

            @Override
            public native void onAdsCurrentState(int currentState);
        }
    }

    public static class CallExit implements AbstractBase {
        static {
            NativeLoader.u486w568h182mmclasses2CyL(23);
        }

        @Override
        public native void run();
    }

    public static native void exit();

    /**
     * The instance initializer fills the list in order, "config" then "permission", so every new
     * list starts with these two entries.
     */
    public static class InitStepList extends ArrayList<String> {
        {
            add("config");
            add("permission");
        }
    }

    /**
     * Plain HashMap: no synchronization, and null keys and values are accepted.
     */
    public static HashMap<String, String> InitOkMap = new HashMap<>();

    public static native void markOK(String name);

    public static native boolean isInitReady(String name);

    public static native boolean isAllInitReady();

    public static native void permissionOk();

    public static native void runOnUiThread(AbstractBase r);

    /**
     * Values do not always repeat the key: "Inline" maps to "showInterstitial" and "RewardedVideo"
     * to "showReward".
     */
    public static class AdTypeMap extends HashMap<String, String> {
        {
            put("Banner", "showBanner");
            put("FullScreenVideo", "showFullScreen");
            put("RewardedVideo", "showReward");
            put("Inline", "showInterstitial");
            put("Splash", "showSplashAd");
            put("Feed", "showFeed");
            put("NativeIcon", "showNativeIcon");
            put("FeedBanner", "showFeedBanner");
            put("FeedInterstitial", "showFeedInterstitial");
            put("FeedSplash", "showFeedSplash");
            put("FeedFloat", "showFeedFloat");
        }
    }

    public static native void initTiming();

    public static native int getAppLanuchTime();

    public static HashMap<String, IDuckAds> duckAdsHashMap = new HashMap<>();

    public static native void show(final DuckAdsRuntimeItem duckAdsRuntimeItem, final IDuckAdsListener iDuckAdsListener);

    public static native void onResume(Context context);

    public static native void onPause(Context context);

    public static native void reportEvent(final String eventId, final String label, boolean wrap);

    /**
     * The reference is final but the map stays mutable; get on an unknown type returns null.
     */
    public static final HashMap<String, String> AD_TYPE_MAP = new AdTypeMap();

    /**
     * Starts false and is public, so any class can set it.
     */
    public static boolean isInitialized = false;

    public static Application app;

    /**
     * Holds the same three values as reportEvent's parameters, captured for later execution as a
     * Runnable.
     */
    public static class RunnableReport implements Runnable {

        public final String eventId;

        public final String label;
        public final boolean eventBool;

        static {
            NativeLoader.u486w568h182mmclasses2CyL(72);
        }

        public RunnableReport(String eventId, String label, boolean eventBool) {
            this.eventId = eventId;
            this.label = label;
            this.eventBool = eventBool;
        }

        @Override
        public native void run();

    }

    public static boolean isPaused = false;

    /**
     * Keeps the given activity for when run is called.
     */
    public static class MainActivityBase implements DuckAdsManager.AbstractBase {
        public final Activity activity;

        static {
            NativeLoader.u486w568h182mmclasses2CyL(33);
        }

        public MainActivityBase(Activity activity) {
            this.activity = activity;
        }

        @Override
        public native void run();
    }

    /**
     * Created during class initialization, after the native binding above.
     */
    public static DuckAdsController adsController = new DuckAdsController();

    public static native DuckAdsController m30n();

    public static native void m36h();

    public static native void m40d(String name);

    public static native void m45c(Activity activity);

    public static native void m49b(DuckAdsRuntimeItem duckAdsRuntimeItem);

    public static native void m57a(String name);

    public static native void m61a(Context context);

    public static native void m63a(Activity activity);

    /**
     * A TimerTask can be scheduled only once; scheduling it again throws IllegalStateException, so
     * create a new instance each time.
     */
    public static class TimerTaskRunImpl extends TimerTask {
        public final DuckAdsRuntimeItem duckAdsRuntimeItem;

        static {
            NativeLoader.u486w568h182mmclasses2CyL(8);
        }

        public TimerTaskRunImpl(DuckAdsRuntimeItem duckAdsRuntimeItem) {
            this.duckAdsRuntimeItem = duckAdsRuntimeItem;
        }

        @Override
        public native void run();

        /**
         * Inner class: bound to one TimerTaskRunImpl and its runtime item.
         */
        public class TimerListener implements IDuckAdsListener {
            static {
                NativeLoader.u486w568h182mmclasses2CyL(53);
            }

            @Override
            public native void onAdsCurrentState(int currentState);
        }
    }

    public static DuckAdsBaseConfig duckAdsBaseConfig = new DuckAdsBaseConfig();

    /**
     * Also single-use as a TimerTask; isBanner and adName are fixed per instance.
     */
    public static class AdsTimer extends TimerTask {
        public final boolean isBanner;
        public final String adName;

        static {
            NativeLoader.u486w568h182mmclasses2CyL(20);
        }

        public AdsTimer(boolean isBanner, String adName) {
            this.isBanner = isBanner;
            this.adName = adName;
        }

        @Override
        public native void run();

        /**
         * Inner class tied to one AdsTimer instance.
         */
        public class DuckAdsListerner implements IDuckAdsListener {
            static {
                NativeLoader.u486w568h182mmclasses2CyL(84);
            }

            @Override
            public native void onAdsCurrentState(int currentState);
        }
    }

    /**
     * Keeps the message as given; null is not checked here.
     */
    public static class toast implements AbstractBase {
        public final String msg;

        static {
            NativeLoader.u486w568h182mmclasses2CyL(2);
        }

        public toast(String msg) {
            this.msg = msg;
        }

        @Override
        public native void run();
    }

    public static native void showAd(DuckAdsRuntimeItem duckAdsRuntimeItem, IDuckAdsListener duckAdsListener);

    public static class AdsDialogClickListener implements DialogInterface.OnClickListener {
        static {
            NativeLoader.u486w568h182mmclasses2CyL(40);
        }

        @Override
        public native void onClick(DialogInterface dialog, int which);

        /**
         * Inner class, so every instance belongs to one AdsDialogClickListener.
         */
        public class ConfirmAdsListener implements IDuckAdsListener {
            static {
                NativeLoader.u486w568h182mmclasses2CyL(31);
            }

            @Override
            public native void onAdsCurrentState(int currentState);
        }
    }

    public static class DialogClickListener implements DialogInterface.OnClickListener {
        static {
            NativeLoader.u486w568h182mmclasses2CyL(66);
        }

        @Override
        public native void onClick(DialogInterface dialogInterface, int i);
    }
}
