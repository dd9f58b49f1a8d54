package com.quameza.mobile.cache.cleanerfree.screen.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import java.util.concurrent.Callable;

import app.screen.ToolActivity;

/**
 * The app's settings.
 */
public class SettingActivity extends ToolActivity {
    public ImageView imBack;
    public TextView tvToolbar;
    public SwitchCompat swUninstall;
    public SwitchCompat swInstall;
    public SwitchCompat swBraviRo;
    public SwitchCompat swCpuCooler;
    public SwitchCompat swBatterySave;
    public SwitchCompat swProtectRealTime;
    public SwitchCompat swNotificationToggle;
    public TextView tvTimeRemind;
    public TextView tvTimeDnd;

    public void click(View view) {
    }

    public void runTask(Callable task) throws Exception {
        task.call();
    }
}
