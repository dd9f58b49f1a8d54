package com.quameza.mobile.cache.cleanerfree.screen.smartCharger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import app.screen.ToolActivity;

/**
 * Smart charger settings.
 */
public class SmartChargerActivity extends ToolActivity {
    public View llSplashCharger;
    public View llContent;
    public ImageView imBack;
    public SwitchCompat swOnOff;
    public SwitchCompat swWifi;
    public SwitchCompat swBrightness;
    public SwitchCompat swBluetooth;
    public SwitchCompat swSynchronized;
    public SwitchCompat swChargingFinish;
    public TextView tvStatusWifi;
    public TextView tvStatusBrightness;
    public TextView tvStatusBluetooth;
    public TextView tvStatusSync;
    public View llSettingsCharger;

    public void click(View view) {
    }

    public void setIndicator(TextView status, boolean on) {
    }
}
