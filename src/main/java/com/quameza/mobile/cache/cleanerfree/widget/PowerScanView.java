/*
 * Fills itself with the same looping scan animation as CpuScanView, built by that class's static
 * helper, and keeps it in llAnimationScan so callers can stop it.
 */
package com.quameza.mobile.cache.cleanerfree.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The battery saver scan in progress.
 */
public class PowerScanView extends FrameLayout {
    public LottieAnimationView llAnimationScan;

    public PowerScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        llAnimationScan = CpuScanView.addScanAnimation(this);
    }
}
