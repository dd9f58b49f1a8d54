package com.quameza.mobile.cache.cleanerfree.screen.notDissturb;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import app.screen.ToolActivity;

/**
 * Quiet hours, in which the app posts no reminders.
 */
public class NotDissturbActivity extends ToolActivity {
    public ImageView imBack;
    public TextView tvToolbar;
    public LinearLayout rlDNDStart;
    public TextView tvDNDStart;
    public TextView tvDNDStartSecond;
    public TextView tvDNDStop;
    public TextView tvDNDStopSecond;
    public TextView tvEnable;
    public SwitchCompat swDND;

    public void click(View view) {
    }
}
