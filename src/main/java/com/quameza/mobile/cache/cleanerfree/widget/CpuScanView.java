package com.quameza.mobile.cache.cleanerfree.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

/**
 * The CPU cooler scan in progress.
 */
public class CpuScanView extends FrameLayout {
    public LottieAnimationView llAnimationScan;

    public CpuScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        llAnimationScan = addScanAnimation(this);
    }

    /**
     * Adds the scan animation over the whole view, looping until the scan ends and it is cancelled.
     */
    public static LottieAnimationView addScanAnimation(FrameLayout view) {
        LottieAnimationView animation = new LottieAnimationView(view.getContext());
        animation.setAnimation("scan.json");
        animation.setRepeatCount(LottieDrawable.INFINITE);
        animation.playAnimation();
        view.addView(animation, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return animation;
    }
}
