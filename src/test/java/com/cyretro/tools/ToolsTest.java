/*
 * Checks the UI helpers under Robolectric: the music switch's floating icon, FloatingView's drag
 * and tap handling, TipHelper's dialog buttons, resource lookup by name and Placement's text. Each
 * test instance builds a plain Activity, and calls records the order in which callbacks fire. The
 * tap helper sends a view a down, a move and an up event, so one call is a drag, or a tap when its
 * start and end points match. MusicSwitchHelper keeps static state that outlives a test, which is
 * why one test resets a private field through reflection.
 */
package com.cyretro.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.cyretro.mediationsdk.model.Placement;
import com.evmevex.buin.activity.AppRun;
import com.evmevex.buin.activity.MyMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    @Test
    public void musicSwitchTogglesTheSettingAndTheController() {
        // The init is scheduled 500 ms ahead, so the 1000 ms clock run below makes sure it has
        // happened before the icon is read.
        MusicSwitchHelper.scheduleMusicSwitchInit(activity, 500, new MusicSwitchHelper.MusicPlaybackController() {
            public void play(String audioName, boolean isRuner) {
                calls.add("play");
            }

            public void pause() {
                calls.add("pause");
            }

            public void resume() {
                calls.add("resume");
            }

            public void end() {
                calls.add("end");
            }
        });
        AppRun.run(1000);
        FloatingView icon = MusicSwitchHelper.getMusicSwitchIcon();
        assertTrue(MusicSwitchHelper.isMusicEnabled());
        tap(icon, 0, 0, 0, 0);
        assertFalse(MusicSwitchHelper.isMusicEnabled());
        tap(icon, 0, 0, 0, 0);
        assertTrue(MusicSwitchHelper.isMusicEnabled());
        // Two taps give pause and resume, so the first resume comes from before any tap, while
        // music was still on.
        assertEquals("[resume, pause, resume]", calls.toString());
        MusicSwitchHelper.hideMusicSwitch(activity);
        AppRun.run(100);
        // After hideMusicSwitch and a short clock run, the static icon reference is expected to be
        // cleared.
        assertNull(MusicSwitchHelper.getMusicSwitchIcon());
    }

    @Test
    public void savedMusicSettingIsReadBeforeAnySwitchShows() throws Exception {
        // statics outlive a test: forget the switch that another test showed
        Field shown = MusicSwitchHelper.class.getDeclaredField("context");
        shown.setAccessible(true);
        // The field is static, so set takes null as its instance argument.
        shown.set(null, null);
        // commit writes synchronously, so the saved false is in place before the activity below
        // starts and reads it.
        activity.getApplicationContext().getSharedPreferences(MusicSwitchHelper.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(MusicSwitchHelper.MUSIC_SWITCH_KEY, false).commit();
        // Only setup is run, with no clock advance, so the setting must be read during the
        // activity's start-up.
        Robolectric.buildActivity(MyMainActivity.class).setup();
        assertFalse(MusicSwitchHelper.isMusicEnabled());
    }

    @Test
    public void dragSettlesAtTheNearestEdgeAndATapClicks() {
        View content = new View(activity);
        FloatingView view = new FloatingView(activity, content, () -> calls.add("click"));
        view.setPosition(300, 400).show();
        // The drag goes from x 300 to x 40, which ends nearer the left edge, so the view should
        // settle at x 0; with that much travel no click may be reported.
        tap(view, 300, 400, 40, 200);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
        assertEquals(0, params.x);
        assertTrue(calls.isEmpty());
        // Down, move and up all land on (10, 10), so there is no travel and the gesture counts as
        // a click.
        tap(view, 10, 10, 10, 10);
        assertEquals("[click]", calls.toString());
        assertEquals(content, view.getView());
        // destory must detach the view from its parent.
        view.destory();
        assertNull(view.getParent());
    }

    @Test
    public void firstViewStartsAtMidHeight() {
        // screenHeight is static; the assertion reads it again after show, so y must equal half of
        // whatever value show leaves there.
        FloatingView.screenHeight = 0;
        FloatingView view = new FloatingView(activity, new View(activity), () -> { });
        view.show();
        assertEquals(FloatingView.screenHeight / 2, ((WindowManager.LayoutParams) view.getLayoutParams()).y);
    }

    @Test
    public void tipDialogButtonsCallTheirListeners() {
        TipHelper helper = new TipHelper(activity).setConfirmClickListener(() -> calls.add("confirm"))
                .setCancelClickListener(() -> calls.add("cancel"));
        helper.showTip("tip", "title");
        // The dialog's fields are read directly, so the test is tied to their names.
        TipDialog dialog = (TipDialog) ShadowDialog.getLatestDialog();
        assertEquals("title", dialog.titleView.getText().toString());
        dialog.confirmButton.performClick();
        // confirm must also dismiss the dialog, which is why a second showTip is needed for the
        // cancel button.
        assertFalse(dialog.isShowing());
        helper.showTip("tip", "title");
        ((TipDialog) ShadowDialog.getLatestDialog()).cancelButton.performClick();
        assertEquals("[confirm, cancel]", calls.toString());
    }

    @Test
    public void resourcesByNameAndPlacementText() {
        // 0 is the no-match result, so an unknown name gives 0 and a known name must give a
        // non-zero id.
        assertEquals(0, ResourceUtil.getStringId(activity, "no_such_string"));
        assertTrue(ResourceUtil.getStringId(activity, "duck_health_advice") != 0);
        // Placement's toString joins its five fields in this order, with these labels.
        assertEquals("placement id: 1, placement name: p, default: true, reward name: coin, reward amount: 5",
                new Placement(1, "p", true, "coin", 5).toString());
    }

    /**
     * All three events share one timestamp and go straight to onTouchEvent; the up is delivered at
     * the move's point, so equal start and end points make a tap.
     */
    private static void tap(View view, float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, toY, 0));
    }
}
