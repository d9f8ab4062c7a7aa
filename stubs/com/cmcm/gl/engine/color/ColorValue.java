// Stand-in for the launcher GL engine's colour type: one ARGB int.
package com.cmcm.gl.engine.color;

public class ColorValue {
    public final int color;

    public ColorValue(int color) {
        this.color = color;
    }
}
