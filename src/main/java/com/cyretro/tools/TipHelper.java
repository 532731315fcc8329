/*
 * Shows a TipDialog with a title and message and forwards its confirm and cancel clicks to
 * optional listeners set through chained setters. Each button dismisses the dialog before calling
 * its listener; with no listener set, the button only closes the dialog.
 */
package com.cyretro.tools;

import android.content.Context;

import com.peldevel.NativeLoader;

public class TipHelper {

    private OnSweetClickListener mConfirmClickListener;
    private OnSweetClickListener mCancelClickListener;

    private Context act;

    static {
        NativeLoader.registerNatives(75);
    }

    /**
     * Accessor for TipHelper$1, which cannot read the private field directly.
     */
    static OnSweetClickListener getConfirmClickListener(TipHelper helper) {
        return helper.mConfirmClickListener;
    }

    /**
     * The Context is kept as given and used to build every dialog.
     */
    public TipHelper(Context splashActivity) {
        act = splashActivity;
    }
    public TipHelper setConfirmClickListener(OnSweetClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    public TipHelper setCancelClickListener(OnSweetClickListener listener) {
        mCancelClickListener = listener;
        return this;
    }

    /**
     * Builds a new dialog on each call. Both listeners are read at click time, so changes made
     * after showTip affect dialogs already open.
     */
    public void showTip(String tip, String title) {
        final TipDialog dialog = new TipDialog(act, title, tip);
        dialog.confirmButton.setOnClickListener(new TipHelper$1(this, dialog));
        dialog.cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            if (mCancelClickListener != null) {
                mCancelClickListener.onClick();
            }
        });
        dialog.show();
    }

    public interface OnSweetClickListener {
        void onClick();
    }
}
