package com.quameza.mobile.cache.cleanerfree.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The CPU cooler scan in progress.
 */
public class CpuScanView extends FrameLayout {
    public LottieAnimationView llAnimationScan;

    public CpuScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
