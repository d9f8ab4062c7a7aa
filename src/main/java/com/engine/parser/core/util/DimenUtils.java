/*
 * Converts dp to pixels by scaling with the system display density.
 */
package com.engine.parser.core.util;

import android.content.res.Resources;

public class DimenUtils {

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
