/*
 * Confirm-button handler for a TipHelper dialog: it dismisses the dialog, then calls the helper's
 * confirm listener if one is set. The listener is read at click time, so one set after showTip
 * still applies.
 */
package com.cyretro.tools;

import android.view.View;

import com.peldevel.NativeLoader;

class TipHelper$1 implements View.OnClickListener {
    final TipDialog dialog;
    final TipHelper helper;

    static {
        NativeLoader.registerNatives(15);
    }

    TipHelper$1(final TipHelper helper, final TipDialog dialog) {
        this.helper = helper;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        TipHelper.OnSweetClickListener listener = TipHelper.getConfirmClickListener(helper);
        if (listener != null) {
            listener.onClick();
        }
    }
}
