package com.quameza.mobile.cache.cleanerfree.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The antivirus scan in progress.
 */
public class AntivirusScanView extends FrameLayout {
    public View llVirus;
    public View llDangerous;
    public LottieAnimationView animationScan;
    public LottieAnimationView animationProgress;

    public AntivirusScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
    }

    public void setProgress(int progress) {
    }
}
