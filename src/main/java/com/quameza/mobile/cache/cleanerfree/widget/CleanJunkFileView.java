/*
 * Shows the junk clean animation with a line of text centred along its bottom edge, both built in
 * code rather than inflated, and exposes the two children as public fields so callers can play the
 * animation and set the name of the item being cleaned.
 */
package com.quameza.mobile.cache.cleanerfree.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The junk clean in progress: the clean animation, with the item being cleaned below it.
 */
public class CleanJunkFileView extends FrameLayout {
    public LottieAnimationView avCleanJunk;
    public TextView tvJunkName;

    public CleanJunkFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        avCleanJunk = new LottieAnimationView(context);
        avCleanJunk.setAnimation("clean_junk.json");
        // Added before the text, so the FrameLayout draws the text over the animation.
        addView(avCleanJunk);
        tvJunkName = new TextView(context);
        tvJunkName.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        tvJunkName.setPadding(0, 0, 0, 96);
        addView(tvJunkName);
    }
}
