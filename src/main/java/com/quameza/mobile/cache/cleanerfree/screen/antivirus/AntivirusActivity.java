package com.quameza.mobile.cache.cleanerfree.screen.antivirus;

import android.widget.ImageView;
import android.widget.TextView;

import com.quameza.mobile.cache.cleanerfree.widget.AntivirusScanView;

import java.util.ArrayList;
import java.util.List;

import app.model.AppInfo;
import app.screen.ToolActivity;

/**
 * Antivirus: scans the installed apps.
 */
public class AntivirusActivity extends ToolActivity {
    public List<AppInfo> virusList = new ArrayList<>();
    public List<AppInfo> dangerousList = new ArrayList<>();
    public AntivirusScanView mAntivirusScanView;
    public TextView tvToolbar;
    public ImageView imMenuToolbar;
    public boolean scanFinished;

    public void showResults() {
    }
}
