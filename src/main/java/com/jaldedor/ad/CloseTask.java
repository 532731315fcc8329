/*
 * Posted by NativeAdListener.onAdClose, it resumes whichever ad flow currently holds a native id.
 * AdFlowStarter is checked first, so a run starts at most one flow, and it starts none when
 * neither id matches.
 */
package com.jaldedor.ad;

import com.welravel.jaldedor.utils.AdFlowStarter;
import com.welravel.jaldedor.utils.AdPointLauncher;

class CloseTask implements Runnable {
    public final NativeAdListener nativeAdListener;

    public CloseTask(NativeAdListener listener){
        this.nativeAdListener = listener;
    }

    @Override
    public void run() {
        if ("10007_Native".equals(AdFlowStarter.getCurrentAdId())) {
            AdFlowStarter.startAdFlow(nativeAdListener.helper.activity);
        } else if("10004_Native".equals(AdPointLauncher.getCurrentAdId())){
            AdPointLauncher.startAdFlow(nativeAdListener.helper.activity);
        }
    }
}
