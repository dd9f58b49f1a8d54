package com.quameza.mobile.cache.cleanerfree.screen.smartCharger;

import android.widget.ImageView;
import android.widget.TextView;

import com.quameza.mobile.cache.cleanerfree.widget.PinChargerView;

import app.screen.ToolActivity;

/**
 * Boosts the phone while it charges.
 */
public class SmartChargerBoostActivity extends ToolActivity {
    public ImageView imBackToolbar;
    public TextView tvTitleToolbar;
    public PinChargerView mPinChargerView;
    public ImageView imMenuToolbar;
    public boolean openedMain;
}
