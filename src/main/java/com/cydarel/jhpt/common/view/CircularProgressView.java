/* CircularProgressView: written for this project from its user (the web page screen, whose loading progress it shows). */
package com.cydarel.jhpt.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top as the progress goes from 0 to 100.
 */
public class CircularProgressView extends View {
    /**
     * The grey full ring behind the arc shows the part still to fill; it shares the stroke width
     * with progressPaint so both lie on the same circle.
     */
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Always within 0..100 because setProgress clamps it; it stays 0 until set, so a new view
     * draws only the grey ring.
     */
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Four dp turned into pixels by screen density, so at density 3 both strokes are 12 px
        // wide.
        float width = 4 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(width);
        backPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(width);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#3A64DC"));
    }

    /**
     * Sets the progress, kept within 0..100, and redraws.
     */
    public void setProgress(int progress) {
        // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0; invalidate then
        // schedules onDraw with the new value.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on the oval's edge, so the oval is inset by half its width inside
        // the padding; with a 12 px stroke that is 6 px, which keeps the ring from being clipped.
        float half = progressPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // Angle -90 is the top because 0 is the right-hand side and angles grow clockwise; 360f
        // keeps the sweep from being cut to whole degrees, so progress 25 sweeps 90 degrees and 33
        // sweeps 118.8.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
    }
}
