/*
 * Part of the vivo ad SDK stand-in (the real SDK can't be had here): the common base of its ads.
 * An ad loads when its position id is non-empty and fails with a VivoAdError when it is empty.
 * Callbacks play out on the main looper, STEP_MILLIS apart.
 */
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.callback.MediaListener;

import java.util.function.Consumer;

public abstract class StandInAd {
    public static final long STEP_MILLIS = 1000;
    public static final int ERROR_NO_POSITION = 402;

    protected final Activity activity;
    protected final AdParams params;
    protected MediaListener mediaListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    protected StandInAd(Activity activity, AdParams params) {
        this.activity = activity;
        this.params = params;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /** Runs the steps one after another on the main looper. */
    protected void play(Runnable... steps) {
        long at = 0;
        for (Runnable step : steps) {
            at += STEP_MILLIS;
            handler.postDelayed(step, at);
        }
    }

    /** Plays onFailed and gives true when the position id is empty. */
    protected boolean failsWithoutPosition(Consumer<VivoAdError> onFailed) {
        String id = params == null ? null : params.getPositionId();
        if (id != null && !id.isEmpty()) {
            return false;
        }
        play(() -> onFailed.accept(new VivoAdError(ERROR_NO_POSITION, "empty position id")));
        return true;
    }

    /** Plays the media events of a shown video. */
    protected void playVideo() {
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoPlay();
            mediaListener.onVideoCompletion();
        }
    }

    protected void cached() {
        if (mediaListener != null) {
            mediaListener.onVideoCached();
        }
    }

    /** The ad's placeholder art: a solid block with the word "AD". */
    public static TextView placeholder(Activity activity, int color) {
        TextView view = new TextView(activity);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setMinimumWidth(300);
        view.setMinimumHeight(150);
        return view;
    }

    /** Calls onShow once the view is on screen. */
    public static void onAttached(View view, Runnable onShow) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
