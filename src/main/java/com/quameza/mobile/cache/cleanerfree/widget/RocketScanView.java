package com.quameza.mobile.cache.cleanerfree.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The phone boost scan in progress.
 */
public class RocketScanView extends FrameLayout {
    public ImageView imScanning;

    public RocketScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
    }
}
