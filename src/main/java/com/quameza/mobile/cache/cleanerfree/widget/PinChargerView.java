/*
 * Inflates its layout into itself and renders the text given to setContent as HTML in the content
 * line, so markup such as bold tags shows as formatting.
 */
package com.quameza.mobile.cache.cleanerfree.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quameza.mobile.cache.cleanerfree.R;

/**
 * The battery being charged and boosted, with the line the boost is on.
 */
public class PinChargerView extends FrameLayout {
    public final TextView tvContent;

    public PinChargerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the layout's views become children of this FrameLayout, which is
        // where findViewById below looks for them.
        LayoutInflater.from(context).inflate(R.layout.view_pin_charger, this, true);
        tvContent = findViewById(R.id.tv_content);
    }

    public void setContent(String content) {
        tvContent.setText(Html.fromHtml(content));
    }
}
