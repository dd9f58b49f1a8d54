package com.quameza.mobile.cache.cleanerfree.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.quameza.mobile.cache.cleanerfree.R;

/**
 * The antivirus scan in progress: the app being looked at, the percentage, and the virus and
 * dangerous rows, which start hidden (alpha 0) until the scan finds one.
 */
public class AntivirusScanView extends FrameLayout {
    public View llVirus;
    public View llDangerous;
    public LottieAnimationView animationScan;
    public LottieAnimationView animationProgress;
    private final TextView tvContent;
    private final TextView tvProgress;

    public AntivirusScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_antivirus_scan, this);
        llVirus = findViewById(R.id.ll_virus);
        llDangerous = findViewById(R.id.ll_dangerous);
        animationScan = findViewById(R.id.av_scan);
        animationProgress = findViewById(R.id.av_progress);
        tvContent = findViewById(R.id.tv_content);
        tvProgress = findViewById(R.id.tv_progress);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setProgress(int progress) {
        tvProgress.setText(getContext().getString(R.string.percent, progress));
    }
}
