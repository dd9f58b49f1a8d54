/*
 * Draws a faint full track ring and, over it, a white round-capped arc whose sweep is progress
 * divided by maxProgress times 360 degrees, starting at twelve o'clock. Each setter stores its
 * value and calls invalidate, so the next onDraw reflects it.
 */
package com.quameza.mobile.cache.cleanerfree.widget.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top in proportion to progress out of maxProgress.
 */
public class CircularProgressIndicator extends View {
    public double maxProgress = 100;
    public double progress;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp converted to pixels: on a density-2 screen the stroke is 16 px.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.WHITE);
    }

    public void setMaxProgress(double maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setCurrentProgress(double progress) {
        this.progress = progress;
        invalidate();
    }

    public double getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the thick ring inside the view: with a 16 px stroke,
        // a 200 px view gets bounds from 8 to 192.
        float inset = trackPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, trackPaint);
        // Example: progress 25 of maxProgress 100 gives a 90-degree sweep, from -90 (the top)
        // clockwise to 0 (three o'clock).
        canvas.drawArc(bounds, -90, (float) (360 * progress / maxProgress), false, progressPaint);
    }
}
