package com.quameza.mobile.cache.cleanerfree.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A spinning ring shown while loading.
 */
public class RotateLoading extends FrameLayout {

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
