/*
 * Adds a small "隐私" label to the current activity at a position taken from the PrivacyButtonConfig
 * ad slot. Tapping it opens the configured privacy agreement URL in a VIEW intent. Nothing is
 * added when there is no activity, no such slot, or the slot's status is 0.
 */
package com.cyretro.plat.impl.vivo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyretro.plat.VivoGameConfigRegistry;
import com.cyretro.sdk.DuckAdsManager;
import com.cyretro.sdk.DuckAdsPosItem;
import com.peldevel.NativeLoader;

import org.json.JSONException;
import org.json.JSONObject;

class PrivacyIconTask implements Runnable{
    static {
        NativeLoader.registerNatives(39);
    }

    @Override
    public void run() {
        // 在 PrivacyButtonConfig 广告位的 x/y（dp）处放隐私图标，点击打开隐私协议
        final Activity activity = DuckAdsManager.getActivity();
        DuckAdsPosItem posItem = DuckAdsManager.adsController.getDuckAdsPosItem("PrivacyButtonConfig");
        if (activity == null || posItem == null || posItem.status == 0) {
            return;
        }
        JSONObject position;
        try {
            // The extra data is expected to be JSON like {"x":20,"y":40}; unparsable data falls
            // back to an empty object, so both offsets become 0 and the icon sits in the top-left
            // corner.
            position = new JSONObject(posItem.getExtra_data());
        } catch (JSONException e) {
            position = new JSONObject();
        }
        float density = activity.getResources().getDisplayMetrics().density;
        TextView icon = new TextView(activity);
        icon.setText("隐私");
        icon.setTextColor(Color.WHITE);
        icon.setBackgroundColor(Color.rgb(60, 60, 60));
        // The padding is in raw pixels, unlike the margins, which are scaled from dp.
        icon.setPadding(12, 8, 12, 8);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dp offsets become pixels through the display density, cut off toward zero: x = 20 at
        // density 2.75 gives a 55 px left margin.
        params.leftMargin = (int) (position.optInt("x") * density);
        params.topMargin = (int) (position.optInt("y") * density);
        icon.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(VivoGameConfigRegistry.getConfig(activity).privacyAgreement))));
        // addContentView places the icon over the activity's existing content without replacing
        // it.
        activity.addContentView(icon, params);
    }
}
