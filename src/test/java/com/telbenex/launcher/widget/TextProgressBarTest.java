/*
 * Draws a 200 by 40 TextProgressBar at progress 40 into a bitmap using native graphics, then
 * samples pixels to check that only the left part is filled.
 */
package com.telbenex.launcher.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextProgressBarTest {

    @Test
    public void progressFillsTheBarFromTheLeft() {
        TextProgressBar bar = new TextProgressBar(RuntimeEnvironment.getApplication());
        bar.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 200, 40);
        // At progress 40, x = 60 on the middle row lies inside the fill, while x = 100 and the top
        // row y = 0 stay fully transparent.
        bar.setProgress(40);
        Bitmap bitmap = Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));

        int filled = bitmap.getPixel(60, 20);
        // Alpha only has to fall between 0x60 and 0xA0, and red is compared within 2, which leaves
        // room for blending and rounding.
        assertTrue(Color.alpha(filled) > 0x60 && Color.alpha(filled) < 0xA0);
        assertEquals(0xEE, Color.red(filled), 2);
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(100, 20));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(60, 0));
    }
}
