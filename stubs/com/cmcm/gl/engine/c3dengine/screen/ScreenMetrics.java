// Stand-in for the launcher GL engine's screen metrics: the centre of the display in pixels.
package com.cmcm.gl.engine.c3dengine.screen;

import android.content.res.Resources;

public class ScreenMetrics {
    public static float centerX = Resources.getSystem().getDisplayMetrics().widthPixels / 2f;
    public static float centerY = Resources.getSystem().getDisplayMetrics().heightPixels / 2f;
}
