package com.quameza.mobile.cache.cleanerfree.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The battery being charged and boosted.
 */
public class PinChargerView extends FrameLayout {

    public PinChargerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
    }
}
