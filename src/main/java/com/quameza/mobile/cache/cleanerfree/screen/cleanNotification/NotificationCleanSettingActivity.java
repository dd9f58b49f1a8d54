package com.quameza.mobile.cache.cleanerfree.screen.cleanNotification;

import android.view.View;
import androidx.appcompat.widget.SwitchCompat;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.quameza.mobile.cache.cleanerfree.adapter.AppSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import app.model.AppInfo;
import app.screen.ToolActivity;

/**
 * Settings of the notification cleaner: which apps it cleans, and on or off.
 */
public class NotificationCleanSettingActivity extends ToolActivity {
    public List<AppInfo> networkApps = new ArrayList<>();
    public List<AppInfo> thirdApps = new ArrayList<>();
    public List<String> selectedPackages = new ArrayList<>();
    public AppSelectAdapter networkAdapter;
    public AppSelectAdapter thirdAdapter;
    public View llNetworkApp;
    public View llThirdApp;
    public SwitchCompat swNetworkAll;
    public SwitchCompat swThirdAppAll;
    public GoogleProgressBar mGoogleProgressBar;

    public void updateNotificationCleanState(boolean on) {
    }
}
