/*
 * Robolectric tests of DuckAdsController. loaded builds a fresh controller from the app context,
 * so each call rereads the config, including any config cached by an earlier fetch. The tests
 * cover the built-in config values, queued toasts, weighted rotation, positions that never show,
 * delay timing, and fetched config, both accepted and refused. The last test serves a config over
 * local HTTP and points the manifest meta-data at it.
 */
package com.cyretro.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import com.evmevex.buin.activity.AppRun;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class DuckAdsControllerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private DuckAdsController loaded() {
        DuckAdsController controller = new DuckAdsController();
        // Each load also reads the cached fetched config, which is why a later loaded() still sees
        // fetched positions.
        controller.loadConfig(context);
        return controller;
    }

    @Test
    public void builtInConfigGivesPositionsItemsAndClickNames() {
        DuckAdsController controller = loaded();
        DuckAdsPosItem interval = controller.getDuckAdsPosItem("interval101");
        assertEquals(30, interval.delayTime());
        assertEquals("extragame1", interval.extraAdName());
        assertEquals("FullScreenVideo", interval.getDuckAdsItem(0).getAdTypeEnName());
        // The click name "PlayButton|Container" maps to interval101; handleExtraClickName is true
        // only for mapped names.
        assertEquals("interval101", controller.stringExtraDataClickCall.get("PlayButton|Container"));
        assertEquals("{\"x\":10,\"y\":70}", controller.getDuckAdsPosItem("PrivacyButtonConfig").getExtra_data());
        assertEquals("YOUR_SPLASH_POS_ID", DuckAdsManager.getDuckAdsBaseConfig().getPosId("vivo", "Splash"));
        assertEquals("YOUR_APP_ID", DuckAdsManager.getDuckAdsBaseConfig().getPlatAppid("vivo"));
        assertTrue(controller.hasDuckVIVOAds());
        assertFalse(controller.hasDuckOPPOAds());
        assertEquals("vivo", controller.getDuckAdsOne());
        assertFalse(controller.handleExtraClickName("Nothing|Here"));
        assertTrue(controller.handleExtraClickName("PlayButton|Container"));
    }

    @Test
    public void toastsWaitForAnActivityAndShowOnce() {
        DuckAdsController controller = new DuckAdsController();
        // Before any flush the toast is held: 0 shown after 100 ms.
        controller.addToast("first");
        AppRun.run(100);
        assertEquals(0, ShadowToast.shownToastCount());
        controller.flushToasts();
        // Two flushes show the queued toast once, not twice.
        controller.flushToasts();
        AppRun.run(100);
        assertEquals(1, ShadowToast.shownToastCount());
        // After a flush, a new toast shows without another flush call.
        controller.addToast("second");
        AppRun.run(100);
        assertEquals("second", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rotationFollowsWeightsAcrossARestart() {
        DuckAdsController controller = loaded();
        DuckAdsPosItem pos = controller.getDuckAdsPosItem("interval101");
        // The same item 1 object is put into both controllers' maps, so the status change below
        // affects the restarted one.
        DuckAdsItem second = new DuckAdsItem(1);
        pos.adsItemHashMap.put("1", second);
        // With item 0 at weight 2 and item 1 added, four picks give 0,0,1,0.
        pos.getDuckAdsItem(0).ad_weight = 2;
        StringBuilder order = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            order.append(controller.getDuckAdsRuntimeItem("interval101", 0, false).getDuckAdsItem().getNum());
        }
        DuckAdsController restarted = loaded();
        restarted.getDuckAdsPosItem("interval101").adsItemHashMap.put("1", second);
        restarted.getDuckAdsPosItem("interval101").getDuckAdsItem(0).ad_weight = 2;
        // The restarted controller's next pick is 0, continuing the pattern across the reload.
        order.append(restarted.getDuckAdsRuntimeItem("interval101", 0, false).getDuckAdsItem().getNum());
        second.status = 0;
        // With item 1's status set to 0, the next pick is 0 instead of 1, giving 001000 in all.
        order.append(restarted.getDuckAdsRuntimeItem("interval101", 0, false).getDuckAdsItem().getNum());
        assertEquals("001000", order.toString());
    }

    @Test
    public void probabilityZeroAndOffPositionsNeverShow() {
        DuckAdsController controller = loaded();
        for (int i = 0; i < 20; i++) {
            // extragame1 returns null on each of 20 tries.
            assertNull(controller.getDuckAdsRuntimeItem("extragame1", 0, false));
        }
        controller.getDuckAdsPosItem("interval101").status = 0;
        // Setting a position's status to 0 yields null, and an unknown name yields null rather
        // than throwing.
        assertNull(controller.getDuckAdsRuntimeItem("interval101", 0, false));
        assertNull(controller.getDuckAdsRuntimeItem("unknown", 0, false));
    }

    @Test
    public void delayAndPeriodHoldPositionsBack() {
        DuckAdsManager.initTiming();
        DuckAdsController controller = loaded();
        // With the timing flag true, interval101 is held back at first; after 31 s, past its delay
        // of 30, it is returned.
        assertNull(controller.getDuckAdsRuntimeItem("interval101", 0, true));
        AppRun.run(31000);
        assertEquals("interval101", controller.getDuckAdsRuntimeItem("interval101", 0, true).getDuckAdsPosItem().name());
        // interval103 is still held at 31 s and is available once 81 s in total have passed.
        assertNull(controller.getDuckAdsRuntimeItem("interval103", 0, true));
        AppRun.run(50000);
        assertEquals("interval103", controller.getDuckAdsRuntimeItem("interval103", 0, true).getDuckAdsPosItem().name());
    }

    @Test
    public void fetchedConfigIsAppliedAndCachedAndAFailureKeepsIt() {
        DuckAdsController controller = loaded();
        String config = "{\"code\":200,\"data\":[{\"name\":\"fetched\",\"ad_list\":[{\"ad_channel\":\"vivo\"}]}]}";
        // A code 200 document with one position adds "fetched" with one vivo item.
        controller.new ParseAd().onSuccess(200, null, config.getBytes(StandardCharsets.UTF_8));
        assertEquals("vivo", controller.getDuckAdsPosItem("fetched").getDuckAdsItem(0).getAdChannel());
        controller.new ParseAd().onSuccess(200, null, "{\"code\":500}".getBytes(StandardCharsets.UTF_8));
        // A code 500 reply and a network failure both leave the fetched position in place.
        controller.new ParseAd().onFailure(0, null, null, new Exception("offline"));
        assertTrue(controller.getDuckAdsPosItem("fetched") != null);
        // A newly loaded controller also has it, so an accepted config is cached and read back on
        // load.
        assertTrue(loaded().getDuckAdsPosItem("fetched") != null);
    }

    @Test
    public void aRefusedDocumentKeepsTheLoadedPositionsAndClickNames() {
        DuckAdsController controller = loaded();
        int positions = controller.stringDuckAdsPosItemHashMap.size();
        // The non-object "oops" entry in data makes the whole document refused.
        String config = "{\"code\":200,\"base\":{\"ad_channel_list\":[{\"ad_channel\":\"vivo\",\"app_id\":\"other\"}]},"
                + "\"data\":[{\"name\":\"cfgpartial\"},\"oops\"]}";
        controller.new ParseAd().onSuccess(200, null, config.getBytes(StandardCharsets.UTF_8));
        assertNull(controller.getDuckAdsPosItem("cfgpartial"));
        assertEquals(positions, controller.stringDuckAdsPosItemHashMap.size());
        assertEquals("interval101", controller.stringExtraDataClickCall.get("PlayButton|Container"));
        // Nothing is applied: cfgpartial is absent, the position count and click names are
        // unchanged, and vivo's app id stays as before despite "other" in base.
        assertEquals("YOUR_APP_ID", DuckAdsManager.getDuckAdsBaseConfig().getPlatAppid("vivo"));
    }

    @Test
    public void configServerSetInTheManifestIsAsked() throws Exception {
        Path file = Files.createTempFile("config", ".json");
        Files.write(file, "{\"code\":200,\"data\":[{\"name\":\"served\"}]}".getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system pick a free port, which is read back for the URL.
        com.sun.net.httpserver.HttpServer server = ConfigServer.start(0, file);
        try {
            Bundle metaData = new Bundle();
            metaData.putString(DuckAdsUtils.CONFIG_URL_KEY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            // Puts the URL in the app's manifest meta-data, where loading looks for the config
            // address.
            shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = metaData;
            DuckAdsController controller = loaded();
            // Polls up to 100 times, sleeping 50 ms real time and running 50 ms of looper time, so
            // the async fetch can complete.
            for (int i = 0; i < 100 && controller.getDuckAdsPosItem("served") == null; i++) {
                Thread.sleep(50);
                AppRun.run(50);
            }
            assertTrue(controller.getDuckAdsPosItem("served") != null);
        } finally {
            // Stopped in finally, so a failed assertion doesn't leave the server running.
            server.stop(0);
        }
    }
}
