/*
 * Callback that VivoGameConfigRegistry uses to produce the current VivoGameConfig for a given
 * Context.
 */
package com.cyretro.plat;

import android.content.Context;

public interface VivoGameConfigProvider {
    VivoGameConfig getConfig(Context activity);
}
