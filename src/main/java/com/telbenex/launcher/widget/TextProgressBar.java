/*
 * Draws a half-transparent rounded bar over the text of a GL text view, filled from the left up to
 * the last progress set. setProgress turns an int on a 0..max scale into a fraction and redraws,
 * onSizeChanged builds the inset bar rectangle, and onDraw paints the text and then the clipped
 * bar, so drawing needs one size change first.
 */
package com.telbenex.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.cmcm.gl.widget.GLTextView;

public class TextProgressBar extends GLTextView {
 
    private int max = 100;
 
    private float progress;
 
    private Paint paint;
 
    private RectF progressRect;
 
    private float inset;
 
    public TextProgressBar(Context context) {
        this(context, null);
    }
 
    public TextProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
 
    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
 
        initPaint();
    }
 
    private void initPaint() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0x80EEEEEE);

        // 1.5dp converted to pixels, e.g. 3px at density 2, keeps the bar off every edge of the
        // view.
        inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f,
                getResources().getDisplayMetrics());
    }
 
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int h = getMeasuredHeight();

        int restoreCount = canvas.save();

        // The clip's right edge is the bar's right edge times the fraction: width 200, inset 3 and
        // progress 0.5 give 197 × 0.5 = 98.5.
        canvas.clipRect(progressRect.left, progressRect.top,
                progressRect.right * progress, progressRect.bottom);

        canvas.drawRoundRect(progressRect, h / 2f, h / 2f, paint);

        canvas.restoreToCount(restoreCount);
    }
 
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        progressRect = new RectF();
        progressRect.left = inset;
        progressRect.top = inset;
        progressRect.right = w - inset;
        progressRect.bottom = h - inset;
    }
 
    public void setProgress(int progress) {
        // Casting before dividing keeps the fraction: 40 of 100 gives 0.4, not 0.
        this.progress = (float) progress / max;
 
        invalidate();
    }
}
