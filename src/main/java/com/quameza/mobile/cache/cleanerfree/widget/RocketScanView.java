package com.quameza.mobile.cache.cleanerfree.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.quameza.mobile.cache.cleanerfree.R;

/**
 * The phone boost scan in progress: a shaking rocket over the name of the app being scanned.
 */
public class RocketScanView extends FrameLayout {
    public ImageView imScanning;
    public TextView tvContent;

    public RocketScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imScanning = new ImageView(context);
        imScanning.setImageResource(R.drawable.ic_phone_boost);
        // White, as the view's background has the feature's own colour.
        imScanning.setColorFilter(Color.WHITE);
        addView(imScanning, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        tvContent = new TextView(context);
        tvContent.setTextColor(Color.WHITE);
        tvContent.setPadding(48, 48, 48, 48);
        addView(tvContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Shakes until the scan ends and ScanResultListener clears the animation.
        Animation shake = new TranslateAnimation(0, 0, 0, -24);
        shake.setDuration(300);
        shake.setRepeatMode(Animation.REVERSE);
        shake.setRepeatCount(Animation.INFINITE);
        imScanning.startAnimation(shake);
    }

    /**
     * Shows content, which may hold HTML tags such as bold.
     */
    public void setContent(String content) {
        tvContent.setText(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
