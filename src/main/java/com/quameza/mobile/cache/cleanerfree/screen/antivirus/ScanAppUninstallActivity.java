package com.quameza.mobile.cache.cleanerfree.screen.antivirus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.screen.ToolActivity;

/**
 * Offers to delete what an uninstalled app left behind.
 */
public class ScanAppUninstallActivity extends ToolActivity {
    public View llDeleting;
    public View llContent;
    public ImageView imFan;
    public TextView tvContent;

    public void click(View view) {
    }
}
