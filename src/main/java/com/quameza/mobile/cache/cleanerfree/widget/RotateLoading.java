/*
 * Draws a three-quarter ring in the accent colour and spins it about its centre while loading;
 * start makes the view visible and begins an endless rotation, and stop clears the rotation and
 * takes the view out of layout.
 */
package com.quameza.mobile.cache.cleanerfree.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.quameza.mobile.cache.cleanerfree.R;

/**
 * A spinning ring shown while loading.
 */
public class RotateLoading extends FrameLayout {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout draws nothing of its own unless told to.
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        // The arc in onDraw is inset 6 px on each side, so this 6 px stroke, which reaches 3 px
        // either side of the path, stays inside the view.
        paint.setStrokeWidth(6);
        paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
    }

    public void start() {
        // The pivot is half the view's own width and height, so the ring turns in place; one full
        // turn takes 1000 ms at constant speed.
        RotateAnimation rotation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(1000);
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        setVisibility(VISIBLE);
        startAnimation(rotation);
    }

    public void stop() {
        clearAnimation();
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Three quarters of a ring, so the turning shows.
        canvas.drawArc(6, 6, getWidth() - 6, getHeight() - 6, 0, 270, false, paint);
    }
}
