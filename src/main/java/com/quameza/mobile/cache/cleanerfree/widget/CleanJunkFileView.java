package com.quameza.mobile.cache.cleanerfree.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The junk clean in progress.
 */
public class CleanJunkFileView extends FrameLayout {
    public LottieAnimationView avCleanJunk;

    public CleanJunkFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
