/*
 * Shows a long toast with the stored message on the activity that is current when it runs;
 * AdsManager posts it to the UI thread.
 */
package com.telrorix;

import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

class AdsToastRunnable implements Runnable
{
    final String message;

    AdsToastRunnable(final String message) {
        this.message = message;
    }

    @Override
    public void run(){
        Toast.makeText(UnityPlayer.currentActivity, message , Toast.LENGTH_LONG).show();
    }
}
