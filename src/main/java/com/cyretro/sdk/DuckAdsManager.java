/*
 * Static hub that loads ad configuration, creates one platform object per configured channel, and
 * sends show requests to those objects on the main thread. initApp must run first: it stores the
 * Application, loads config through DuckAdsController, starts analytics and creates platform
 * classes by reflection into duckAdsHashMap. initMainActivity then posts a task that hands the
 * activity to every platform, schedules banner positions and flushes queued toasts. A show request
 * resolves a DuckAdsRuntimeItem and posts a ShowAdRunner. showAd then picks the platform by
 * channel and calls, by reflection, the method that AD_TYPE_MAP names for the ad type. Listener
 * callbacks chain further work: refreshes after ADS_SHOW, extra ads after ADS_CLOSE, and app exit
 * once the exit ad ends.
 */
package com.cyretro.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Toast;

import com.peldevel.NativeLoader;
import com.cyretro.api.DuckAdsGameValue;
import com.cyretro.api.IDuckAdsListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimerTask;

public class DuckAdsManager {
    // Registers the native implementations of this class
    static {
        NativeLoader.registerNatives(74);
    }

    /**
     * Game values handed over in initApp; GetAdsGameValue returns them unchanged.
     */
    public static DuckAdsGameValue adsGameValue;
    /**
     * Set by initMainActivity and null until then. While it is null, CallExit returns early and
     * toast falls back to getContext.
     */
    public static Activity mainActivity;

    /**
     * Unit of work that runOnUiThread wraps in RunnerableNow and posts to the main looper.
     */
    public interface AbstractBase {
        public void run();
    }

    /**
     * elapsedRealtime reading taken by initTiming; getAppLanuchTime counts from it.
     */
    private static long startTime;

    /** 退出确认时请求的广告位 */
    public static final String EXIT_AD_NAME = "exitgame";
    /** 广告关闭后展示其 extra_ad_name 的延时 */
    public static final long EXTRA_AD_DELAY_MILLIS = 1000;
    /**
     * The dialog most recently built by CallExit; each exit() call that finds a live activity
     * replaces it.
     */
    public static AlertDialog exitDialog;

    /**
     * Builds a new Handler on the main looper for each call, so the runnable runs on the UI thread
     * after delayMillis whatever thread calls this.
     */
    private static void postDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    /**
     * Order matters: app and adsGameValue are stored before anything reads them, and config is
     * loaded before analytics start and before the channel loop. The loop creates a platform only
     * when none is registered for that channel and its class is present. A repeated call therefore
     * reuses existing instances, and a reflection failure is logged and that channel skipped.
     */
    public static void initApp(Application app, DuckAdsGameValue adsGameValue) {
        DuckAdsManager.app = app;
        DuckAdsManager.adsGameValue = adsGameValue;
        initTiming();
        adsController.loadConfig(app);
        initUmeng(app);
        adsController.warnIfMultiplePlatformsIncluded();
        adsController.warnIfAdFilterMissing();
        // 为配置里每个渠道创建构建中包含的广告平台
        for (String channel : duckAdsBaseConfig.getPlatValueMap().keySet()) {
            String className = DuckAdsController.platformClassName(channel);
            if (!duckAdsHashMap.containsKey(channel) && adsController.isClassExists(className)) {
                try {
                    // The class needs a no-argument constructor and must implement IDuckAds.
                    duckAdsHashMap.put(channel, (IDuckAds) Class.forName(className).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    DuckAdsLog.log("platform " + className + " not created: " + e);
                    continue;
                }
            }
            // Runs for newly created and already registered platforms alike, so if initApp is
            // called again, applicationInit runs again on existing ones.
            if (duckAdsHashMap.containsKey(channel)) {
                duckAdsHashMap.get(channel).applicationInit(app);
            }
        }
        // Marks the config step for isAllInitReady; the permission step is marked separately
        // through permissionOk.
        isInitialized = true;
        markOK("config");
    }

    /**
     * Stores the activity at once. Platform activity setup, banner scheduling and toast flushing
     * run later on the main looper through MainActivityBase.
     */
    public static void initMainActivity(Activity activity) {
        mainActivity = activity;
        runOnUiThread(new MainActivityBase(activity));
    }

    /**
     * Adapts an AbstractBase to Runnable so it can be posted to a Handler.
     */
    public static class RunnerableNow implements Runnable {
        public final AbstractBase abstractBase;

        static {
            NativeLoader.registerNatives(52);
        }

        public RunnerableNow(AbstractBase abstractBase) {
            this.abstractBase = abstractBase;
        }

        @Override
        public void run() {
            abstractBase.run();
        }
    }

    public static Activity getActivity() {
        return mainActivity;
    }

    public static DuckAdsGameValue GetAdsGameValue() {
        return adsGameValue;
    }

    /**
     * Prefers the Application from initApp and falls back to the main activity; null if neither
     * has been set.
     */
    public static Context getContext() {
        return app != null ? app : mainActivity;
    }

    public static DuckAdsBaseConfig getDuckAdsBaseConfig() {
        return duckAdsBaseConfig;
    }

    /**
     * Posts a task that hides the banner on every registered platform.
     */
    public static void hiddenBannerE() {
        runOnUiThread(new hiddenBanner());
    }

    public static class hiddenBanner implements AbstractBase {
        static {
            NativeLoader.registerNatives(41);
        }

        @Override
        public void run() {
            for (IDuckAds duckAds : duckAdsHashMap.values()) {
                duckAds.hideBanner();
            }
        }
    }

    /**
     * Schedules the first showing of each enabled position whose first enabled item is a Banner,
     * after that position's delay_time in seconds (5 gives 5000 ms); AdsTimer repeats it from
     * there.
     */
    public static class InitImpl implements AbstractBase {
        static {
            NativeLoader.registerNatives(27);
        }

        @Override
        public void run() {
            // 每个横幅广告位（第一项为 Banner）在其延时后由 AdsTimer 展示
            for (DuckAdsPosItem posItem : adsController.stringDuckAdsPosItemHashMap.values()) {
                // getDuckAdsItemInc(0) skips disabled items, so the type checked is that of the
                // first enabled item, which is not always item 0.
                DuckAdsItem item = posItem.getDuckAdsItemInc(0);
                if (posItem.status != 0 && item != null && "Banner".equals(item.getAdTypeEnName())) {
                    postDelayed(new AdsTimer(true, posItem.name()), posItem.delayTime() * 1000L);
                }
            }
        }
    }

    public static void Init() {
        runOnUiThread(new InitImpl());
    }

    /**
     * A normal show: passes true to getDuckAdsRuntimeItem, which the refresh overload below does
     * only for non-refresh calls.
     */
    public static void ShowAd(String adName, int adIndex, IDuckAdsListener iDuckAdsListener) {
        show(adsController.getDuckAdsRuntimeItem(adName, adIndex, true), iDuckAdsListener);
    }

    public static void ShowAd(final String adName, final IDuckAdsListener iDuckAdsListener, final int count, final boolean refresh) {
        // 刷新展示不再检查延时与间隔
        show(adsController.getDuckAdsRuntimeItem(adName, count, !refresh), iDuckAdsListener);
    }

    /**
     * Defers the actual show to the main looper, so callers may be on any thread.
     */
    public static void ShowAdRunner1(DuckAdsRuntimeItem duckAdsRuntimeItem, IDuckAdsListener iDuckAdsListener) {
        runOnUiThread(new ShowAdRunner(duckAdsRuntimeItem, iDuckAdsListener));
    }

    /**
     * Shows a ready runtime item with a listener that only logs states; this path skips the null
     * check that show makes.
     */
    public static void ShowAd(DuckAdsRuntimeItem duckAdsRuntimeItem) {
        ShowAdRunner1(duckAdsRuntimeItem, new DuckAdsListenerEmpty());
    }

    /**
     * postAtTime compares against uptimeMillis, so a startTime already past runs as soon as the
     * looper reaches it. The ad is shown at index 0 through ShowAd(String).
     */
    public static void DelayShowInterval(final String adName, final String posName, final long startTime) {
        // 在 startTime（SystemClock.uptimeMillis 时刻）展示 adName，posName 为引出它的广告位
        DuckAdsLog.log("show " + adName + " after " + posName);
        new Handler(Looper.getMainLooper()).postAtTime(new DuckAdsManager$1(adName), startTime);
    }

    /**
     * Listener that only logs each state; used where the caller needs no result.
     */
    public static class DuckAdsListenerEmpty implements IDuckAdsListener {
        static {
            NativeLoader.registerNatives(77);
        }

        @Override
        public void onAdsCurrentState(int currentState) {
            DuckAdsLog.log("ad state " + currentState);
        }
    }

    /**
     * Runs on the main looper and wraps the caller's listener. Each state is forwarded first, then
     * a refresh or extra ad is scheduled if one applies.
     */
    public static class ShowAdRunner implements AbstractBase {
        public final DuckAdsRuntimeItem duckAdsRuntimeItem;
        public final IDuckAdsListener duckAdsListener;

        static {
            NativeLoader.registerNatives(49);
        }

        public ShowAdRunner(DuckAdsRuntimeItem duckAdsRuntimeItem, IDuckAdsListener duckAdsListener) {
            this.duckAdsRuntimeItem = duckAdsRuntimeItem;
            this.duckAdsListener = duckAdsListener;
        }

        @Override
        public void run() {
            showAd(duckAdsRuntimeItem, new ShowAdRunnerAdsListener());
        }

        public class ShowAdRunnerAdsListener implements IDuckAdsListener {
            static {
                NativeLoader.registerNatives(55);
            }

            @Override
            public void onAdsCurrentState(int currentState) {
                duckAdsListener.onAdsCurrentState(currentState);
                DuckAdsPosItem posItem = duckAdsRuntimeItem.getDuckAdsPosItem();
                // An ad_refresh of 0 or less disables refresh; 30 posts a refresh of the same
                // position and index 30000 ms after the show.
                if (currentState == IDuckAdsListener.ADS_SHOW && duckAdsRuntimeItem.getDuckAdsItem().getAdRefresh() > 0) {
                    scheduleRefresh(duckAdsRuntimeItem);
                }
                // After close, the position's extra_ad_name is shown EXTRA_AD_DELAY_MILLIS (one
                // second) later through DuckAdsManager$1.
                if (currentState == IDuckAdsListener.ADS_CLOSE && posItem.hasExtraAdName()) {
                    DelayShowInterval(posItem.extraAdName(), posItem.name(), SystemClock.uptimeMillis() + EXTRA_AD_DELAY_MILLIS);
                }
            }
        }
    }

    /**
     * Shows the exit confirmation. Does nothing when no main activity is set or it is finishing,
     * because a dialog needs a live activity window.
     */
    public static class CallExit implements AbstractBase {
        static {
            NativeLoader.registerNatives(23);
        }

        @Override
        public void run() {
            Activity activity = getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // Confirming goes through AdsDialogClickListener, which shows the exit ad before
            // closing; cancelling only dismisses the dialog.
            exitDialog = new AlertDialog.Builder(activity)
                    .setMessage("确定退出游戏吗？")
                    .setPositiveButton("退出", new AdsDialogClickListener())
                    .setNegativeButton("取消", new DialogClickListener())
                    .show();
        }
    }

    public static void exit() {
        runOnUiThread(new CallExit());
    }

    /**
     * Steps that isAllInitReady requires; a fresh list is built on each check.
     */
    public static class InitStepList extends ArrayList<String> {
        {
            add("config");
            add("permission");
        }
    }

    /**
     * Keys are step names and only their presence is checked; markOK always stores "ok" as the
     * value.
     */
    public static HashMap<String, String> InitOkMap = new HashMap<>();

    public static void markOK(String name) {
        InitOkMap.put(name, "ok");
    }

    public static boolean isInitReady(String name) {
        return InitOkMap.containsKey(name);
    }

    /**
     * True only when both "config" (marked by initApp) and "permission" (marked by permissionOk)
     * are present.
     */
    public static boolean isAllInitReady() {
        for (String step : new InitStepList()) {
            if (!isInitReady(step)) {
                return false;
            }
        }
        return true;
    }

    public static void permissionOk() {
        markOK("permission");
    }

    /**
     * Posts rather than runs, so even when called on the main thread, r runs only after the
     * current message finishes.
     */
    public static void runOnUiThread(AbstractBase r) {
        new Handler(Looper.getMainLooper()).post(new RunnerableNow(r));
    }

    /**
     * Maps a config ad type name to the IDuckAds method that showAd calls by reflection; a type
     * missing here is reported as ADS_FAILED.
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

    public static void initTiming() {
        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * For example, 61500 ms after initTiming this gives 61. Before initTiming, startTime is 0, so
     * the value is seconds since boot.
     */
    public static int getAppLanuchTime() {
        // 启动以来的秒数
        return (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
    }

    /**
     * Maps channel name to platform instance, filled by initApp; lifecycle and hide calls go to
     * every value.
     */
    public static HashMap<String, IDuckAds> duckAdsHashMap = new HashMap<>();

    /**
     * A null runtime item is reported as ADS_FAILED at once, on the caller's thread; otherwise the
     * show is posted to the main looper. The listener must be non-null.
     */
    public static void show(final DuckAdsRuntimeItem duckAdsRuntimeItem, final IDuckAdsListener iDuckAdsListener) {
        if (duckAdsRuntimeItem == null) {
            iDuckAdsListener.onAdsCurrentState(IDuckAdsListener.ADS_FAILED);
            return;
        }
        ShowAdRunner1(duckAdsRuntimeItem, iDuckAdsListener);
    }

    /**
     * Clears isPaused before the platforms are told; the analytics agent receives the same
     * lifecycle event.
     */
    public static void onResume(Context context) {
        isPaused = false;
        MobclickAgent.onResume(context);
        for (IDuckAds duckAds : duckAdsHashMap.values()) {
            duckAds.onResume();
        }
    }

    public static void onPause(Context context) {
        isPaused = true;
        MobclickAgent.onPause(context);
        for (IDuckAds duckAds : duckAdsHashMap.values()) {
            duckAds.onPause();
        }
    }

    /**
     * With wrap true the report is posted to the main looper; with false it is sent at once on the
     * calling thread.
     */
    public static void reportEvent(final String eventId, final String label, boolean wrap) {
        RunnableReport report = new RunnableReport(eventId, label, wrap);
        if (wrap) {
            new Handler(Looper.getMainLooper()).post(report);
        } else {
            report.run();
        }
    }

    /**
     * Built once from AdTypeMap's instance initializer.
     */
    public static final HashMap<String, String> AD_TYPE_MAP = new AdTypeMap();

    /**
     * Set true at the end of initApp, after the platform loop.
     */
    public static boolean isInitialized = false;

    public static Application app;

    public static class RunnableReport implements Runnable {

        public final String eventId;

        public final String label;
        public final boolean eventBool;

        static {
            NativeLoader.registerNatives(72);
        }

        public RunnableReport(String eventId, String label, boolean eventBool) {
            this.eventId = eventId;
            this.label = label;
            this.eventBool = eventBool;
        }

        @Override
        public void run() {
            // Uses getContext, so the Application is preferred; the label is "" for the
            // one-argument reportEvent.
            MobclickAgent.onEvent(getContext(), eventId, label);
        }

    }

    /**
     * Reflects the most recent onResume or onPause call.
     */
    public static boolean isPaused = false;

    /**
     * Order of run: platforms receive the activity first, then Init schedules banners, then queued
     * toasts are shown.
     */
    public static class MainActivityBase implements DuckAdsManager.AbstractBase {
        public final Activity activity;

        static {
            NativeLoader.registerNatives(33);
        }

        public MainActivityBase(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            mainActivityInit(activity);
            Init();
            flushToasts();
        }
    }

    /**
     * Holds the parsed positions; every static method here shares this one instance.
     */
    public static DuckAdsController adsController = new DuckAdsController();

    public static DuckAdsController getAdsController() {
        return adsController;
    }

    public static void flushToasts() {
        adsController.flushToasts();
    }

    public static void reportEvent(String name) {
        reportEvent(name, "", true);
    }

    /**
     * Forwards to the platforms registered at call time; platforms created later do not receive
     * this call.
     */
    public static void splashActivityInit(Activity activity) {
        for (IDuckAds duckAds : duckAdsHashMap.values()) {
            duckAds.splashActivityInit(activity);
        }
    }

    /**
     * The refresh reuses the runtime item's ad index.
     */
    public static void scheduleRefresh(DuckAdsRuntimeItem duckAdsRuntimeItem) {
        // ad_refresh 秒后刷新展示同一广告位
        postDelayed(new TimerTaskRunImpl(duckAdsRuntimeItem), duckAdsRuntimeItem.getDuckAdsItem().getAdRefresh() * 1000L);
    }

    /**
     * Shows item index 0 of the named position, with true passed as in the three-argument
     * overload, and a listener that only logs.
     */
    public static void ShowAd(String name) {
        ShowAd(name, 0, new DuckAdsListenerEmpty());
    }

    public static void initUmeng(Context context) {
        duckAdsBaseConfig.umengPreInit(context);
        duckAdsBaseConfig.UmengInit(context);
    }

    public static void mainActivityInit(Activity activity) {
        for (IDuckAds duckAds : duckAdsHashMap.values()) {
            duckAds.mainActivityInit(activity);
        }
    }

    /**
     * Posted to a Handler, not a Timer. run re-shows the position with refresh true, so
     * getDuckAdsRuntimeItem gets false. Because the re-show goes through ShowAdRunner, each
     * further ADS_SHOW schedules the next refresh, so refreshes repeat while shows succeed.
     */
    public static class TimerTaskRunImpl extends TimerTask {
        public final DuckAdsRuntimeItem duckAdsRuntimeItem;

        static {
            NativeLoader.registerNatives(8);
        }

        public TimerTaskRunImpl(DuckAdsRuntimeItem duckAdsRuntimeItem) {
            this.duckAdsRuntimeItem = duckAdsRuntimeItem;
        }

        @Override
        public void run() {
            ShowAd(duckAdsRuntimeItem.getDuckAdsPosItem().name(), new TimerListener(), duckAdsRuntimeItem.getAdIndex(), true);
        }

        public class TimerListener implements IDuckAdsListener {
            static {
                NativeLoader.registerNatives(53);
            }

            @Override
            public void onAdsCurrentState(int currentState) {
                DuckAdsLog.log("refresh " + duckAdsRuntimeItem.getDuckAdsPosItem().name() + " state " + currentState);
            }
        }
    }

    /**
     * Provides the channel map that initApp iterates and the analytics setup used by initUmeng.
     */
    public static DuckAdsBaseConfig duckAdsBaseConfig = new DuckAdsBaseConfig();

    /**
     * Shows item index 0 of the named position. For banners it reschedules itself every
     * period_time seconds (20 gives 20000 ms) while the position can still be found; a period_time
     * of 0 or less shows the banner once.
     */
    public static class AdsTimer extends TimerTask {
        public final boolean isBanner;
        public final String adName;

        static {
            NativeLoader.registerNatives(20);
        }

        public AdsTimer(boolean isBanner, String adName) {
            this.isBanner = isBanner;
            this.adName = adName;
        }

        @Override
        public void run() {
            ShowAd(adName, 0, new DuckAdsListerner());
            DuckAdsPosItem posItem = adsController.getDuckAdsPosItem(adName);
            // 横幅按广告位的间隔重复展示
            if (isBanner && posItem != null && posItem.periodTime() > 0) {
                postDelayed(new AdsTimer(true, adName), posItem.periodTime() * 1000L);
            }
        }

        public class DuckAdsListerner implements IDuckAdsListener {
            static {
                NativeLoader.registerNatives(84);
            }

            @Override
            public void onAdsCurrentState(int currentState) {
                DuckAdsLog.log("timer " + adName + " state " + currentState);
            }
        }
    }

    /**
     * Shows msg briefly, using the main activity when it is set and getContext otherwise.
     */
    public static class toast implements AbstractBase {
        public final String msg;

        static {
            NativeLoader.registerNatives(2);
        }

        public toast(String msg) {
            this.msg = msg;
        }

        @Override
        public void run() {
            Context context = getActivity() != null ? getActivity() : getContext();
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks up the platform by the item's channel and the method name by ad type; if either is
     * missing, ADS_FAILED is reported. getMethod finds only public methods, so the platform needs
     * a public method of that name taking (DuckAdsRuntimeItem, IDuckAdsListener). A missing
     * method, or an exception thrown inside it, is logged and reported as ADS_FAILED.
     */
    public static void showAd(DuckAdsRuntimeItem duckAdsRuntimeItem, IDuckAdsListener duckAdsListener) {
        DuckAdsItem item = duckAdsRuntimeItem.getDuckAdsItem();
        IDuckAds duckAds = duckAdsHashMap.get(item.getAdChannel());
        String methodName = AD_TYPE_MAP.get(item.getAdTypeEnName());
        if (duckAds == null || methodName == null) {
            duckAdsListener.onAdsCurrentState(IDuckAdsListener.ADS_FAILED);
            return;
        }
        try {
            duckAds.getClass().getMethod(methodName, DuckAdsRuntimeItem.class, IDuckAdsListener.class)
                    .invoke(duckAds, duckAdsRuntimeItem, duckAdsListener);
        } catch (ReflectiveOperationException e) {
            DuckAdsLog.log("no " + methodName + " on " + item.getAdChannel() + ": " + e);
            duckAdsListener.onAdsCurrentState(IDuckAdsListener.ADS_FAILED);
        }
    }

    /**
     * Positive button of the exit dialog.
     */
    public static class AdsDialogClickListener implements DialogInterface.OnClickListener {
        static {
            NativeLoader.registerNatives(40);
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // 确认退出：先展示退出广告，广告结束后退出游戏
            dialog.dismiss();
            ShowAd(EXIT_AD_NAME, 0, new ConfirmAdsListener());
        }

        /**
         * Finishes the main activity and the activities below it in its task once the exit ad
         * closes or fails, so the game exits even when no exit ad can be shown.
         */
        public class ConfirmAdsListener implements IDuckAdsListener {
            static {
                NativeLoader.registerNatives(31);
            }

            @Override
            public void onAdsCurrentState(int currentState) {
                if (currentState == IDuckAdsListener.ADS_CLOSE || currentState == IDuckAdsListener.ADS_FAILED) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finishAffinity();
                    }
                }
            }
        }
    }

    /**
     * Cancel button of the exit dialog.
     */
    public static class DialogClickListener implements DialogInterface.OnClickListener {
        static {
            NativeLoader.registerNatives(66);
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
        }
    }
}
