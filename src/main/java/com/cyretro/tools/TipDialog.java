/*
 * Builds a dialog entirely in code: a vertical LinearLayout with 40 px padding on each side holds
 * the title, the tip text, then the confirm and cancel buttons, in that order. The buttons are
 * public final fields with no listeners attached, so callers attach click handling and dismissal
 * themselves.
 */
package com.cyretro.tools;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示对话框：标题、提示文字、确定与取消按钮
 */
public class TipDialog extends Dialog {
    public final TextView titleView;
    public final TextView tipView;
    public final Button confirmButton;
    public final Button cancelButton;

    public TipDialog(Context context, String title, String tip) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(40, 40, 40, 40);
        titleView = new TextView(context);
        titleView.setText(title);
        // The one-argument setTextSize takes sp units, so the title scales with the user's font
        // setting.
        titleView.setTextSize(18);
        tipView = new TextView(context);
        tipView.setText(tip);
        confirmButton = new Button(context);
        confirmButton.setText("确定");
        cancelButton = new Button(context);
        cancelButton.setText("取消");
        layout.addView(titleView);
        layout.addView(tipView);
        layout.addView(confirmButton);
        layout.addView(cancelButton);
        setContentView(layout);
    }
}
