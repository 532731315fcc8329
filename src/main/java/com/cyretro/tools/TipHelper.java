package com.cyretro.tools;

import android.content.Context;

import com.peldevel.NativeLoader;

public class TipHelper {

    private OnSweetClickListener mConfirmClickListener;
    private OnSweetClickListener mCancelClickListener;

    private Context act;

    static {
        NativeLoader.u486w568h182mmclasses2CyL(75);
    }

    /**
     * Gives classes in this package read access to the private confirm listener; it is null until
     * one is stored.
     */
    static OnSweetClickListener access$000(TipHelper helper) {
        return helper.mConfirmClickListener;
    }

    public TipHelper(Context splashActivity) {
        act = splashActivity;
    }
    /**
     * The setters return a TipHelper, so calls can be chained.
     */
    public native TipHelper setConfirmClickListener(OnSweetClickListener listener);

    public native TipHelper setCancelClickListener(OnSweetClickListener listener);

    public native void showTip(String tip, String title);

    public interface OnSweetClickListener {
        void onClick();
    }
}
