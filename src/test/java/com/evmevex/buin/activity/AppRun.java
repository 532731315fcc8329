/*
 * Drives the app under Robolectric as a user would. launch finds the launcher activity through the
 * package manager and builds it. next advances the main looper in 100 ms steps until the current
 * activity starts another, which it then builds. Along the way, a started intent with no component
 * is answered with every permission denied, so the flow goes on as though the user had refused.
 * describe renders a screen as its class name plus its shown texts, and next prints it only when
 * it changes.
 */
package com.evmevex.buin.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** Runs the app as Robolectric hosts it: the launcher activity, then each activity it starts. */
public class AppRun {
    public static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first matching launcher activity; if the query finds none, it throws
        // IndexOutOfBoundsException.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo.name;
        return start(Class.forName(name), main);
    }

    static Activity start(Class<?> cls, Intent intent) {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activity = (Class<? extends Activity>) cls;
        // setup runs the activity through create, start and resume and makes it visible before
        // returning it.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /**
     * Lets the clock run until the activity starts another, which is then started; null if none.
     * With print, each new look of the screen is printed.
     */
    public static Activity next(Activity current, long maxMillis, boolean print) throws Exception {
        String shown = "";
        // Time advances in 100 ms steps, so a limit of 30000 allows at most 300 rounds; a started
        // activity found in any round ends the wait at once.
        for (long t = 0; t < maxMillis; t += 100) {
            if (print && !describe(current).equals(shown)) {
                shown = describe(current);
                System.out.println("SCREEN " + shown);
            }
            Intent intent = shadowOf(current).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                // the permission dialog: the user refuses
                ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
                String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                // When no request was recorded, request code 1 is used so the activity still gets
                // a result.
                current.onRequestPermissionsResult(request == null ? 1 : request.requestCode, names, denied(names.length));
            } else if (intent != null) {
                return start(Class.forName(intent.getComponent().getClassName()), intent);
            }
            Thread.sleep(5);
            // idleFor moves the looper's clock forward by 100 ms and runs each task that falls due
            // within it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    private static int[] denied(int count) {
        // There is one result for each requested name, and every result is PERMISSION_DENIED.
        int[] results = new int[count];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        return results;
    }

    /** Lets the main looper's clock run. */
    public static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static String describe(Activity activity) {
        StringBuilder text = new StringBuilder(activity.getClass().getSimpleName() + ":");
        texts(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    /**
     * Appends " [text]" for each shown TextView, depth first, so screens compare equal only when
     * their visible texts and their order match.
     */
    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
