package com.quameza.mobile.cache.cleanerfree.screen.braviro;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.quameza.mobile.cache.cleanerfree.adapter.AppSelectAdapter;
import com.quameza.mobile.cache.cleanerfree.widget.CpuScanView;
import com.quameza.mobile.cache.cleanerfree.widget.PowerScanView;
import com.quameza.mobile.cache.cleanerfree.widget.RocketScanView;

import java.util.ArrayList;
import java.util.List;

import app.common.CleanType;
import app.model.AppInfo;
import app.screen.ToolActivity;

/**
 * Phone boost, CPU cooler and battery saver: scans the running apps and stops the selected ones.
 */
public class BraviRoActivity extends ToolActivity {
    public List<AppInfo> appList = new ArrayList<>();
    public AppSelectAdapter adapter;
    public CheckBox cbSelectAll;
    public ImageView imMenuToolbar;
    public boolean isScanning;
    public View llPhoneBooster;
    public CpuScanView mCpuScanView;
    public PowerScanView mPowerScanView;
    public RocketScanView mRocketScanView;
    public CleanType.Feature scanType;
    public TextView tvNumberAppKill;

    public void selectAll(boolean selected) {
        for (AppInfo app : appList) {
            app.selected = selected;
        }
    }
}
