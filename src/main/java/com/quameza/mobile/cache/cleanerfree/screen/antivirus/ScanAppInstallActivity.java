package com.quameza.mobile.cache.cleanerfree.screen.antivirus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.screen.ToolActivity;

/**
 * Scans an app that was just installed.
 */
public class ScanAppInstallActivity extends ToolActivity {
    public LottieAnimationView avScanView;
    public ImageView imIconApp;
    public ImageView imIconApp2;
    public View llContent;
    public View llScan;
    public TextView tvAppName;
    public TextView tvPkgName;
    public TextView tvContent;
    public TextView tvVirusName;
    public TextView tvUseNow;

    public void click(View view) {
    }
}
