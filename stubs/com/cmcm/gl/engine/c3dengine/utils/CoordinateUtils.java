// Stand-in for the launcher GL engine's coordinate helpers: screen pixels to GL coordinates,
// whose origin is the screen centre and whose y points up.
package com.cmcm.gl.engine.c3dengine.utils;

import com.cmcm.gl.engine.c3dengine.screen.ScreenMetrics;

public class CoordinateUtils {

    public static float[] convertCoordinates(float x, float y) {
        return new float[] { x - ScreenMetrics.centerX, ScreenMetrics.centerY - y };
    }
}
