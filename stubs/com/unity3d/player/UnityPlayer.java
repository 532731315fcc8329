/* Stand-in for Unity's player (the engine can't be had here): only the current activity that the game's Java code reads. */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
