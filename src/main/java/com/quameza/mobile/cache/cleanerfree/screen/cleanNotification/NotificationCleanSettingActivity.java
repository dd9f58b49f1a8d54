/*
 * Lets the user pick the apps the notification cleaner covers and turn the cleaner on or off.
 * onCreate binds two selectable lists, networkApps and thirdApps, each with its own select-all
 * switch and click listener. It then reads the on/off state and the saved package names from
 * AppPrefs. Finally it starts AppListLoader with a SettingAppListCallback built on this activity.
 * The on/off switch writes to AppPrefs on each click, while the app selection is written only in
 * onPause, as PackageList JSON under KEY_PACKAGES.
 */
package com.quameza.mobile.cache.cleanerfree.screen.cleanNotification;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.adapter.AppSelectAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.AppPrefs;
import app.cache.model.PackageList;
import app.model.AppInfo;
import app.notification.clean.NetworkAppClickListener;
import app.notification.clean.SettingAppListCallback;
import app.notification.clean.ThirdAppClickListener;
import app.screen.ToolActivity;
import app.task.AppListLoader;

/**
 * Settings of the notification cleaner: which apps it cleans, and on or off. The selection is
 * kept as PackageList JSON under KEY_PACKAGES.
 */
public class NotificationCleanSettingActivity extends ToolActivity {
    /**
     * Preference key shared by both directions: onCreate reads it through AppPrefs.getPackages and
     * onPause overwrites it with AppPrefs.putString.
     */
    public static final String KEY_PACKAGES = "notification clean packages";

    public List<AppInfo> networkApps = new ArrayList<>();
    public List<AppInfo> thirdApps = new ArrayList<>();
    /**
     * Starts as the saved package names; onPause updates it from the listed apps before saving, so
     * names of apps not in either list pass through unchanged.
     */
    public List<String> selectedPackages = new ArrayList<>();
    public AppSelectAdapter networkAdapter;
    public AppSelectAdapter thirdAdapter;
    public View llNetworkApp;
    public View llThirdApp;
    public SwitchCompat swNetworkAll;
    public SwitchCompat swThirdAppAll;
    public SwitchCompat swOnOff;
    public GoogleProgressBar mGoogleProgressBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_clean_setting);
        ((TextView) findViewById(R.id.tv_toolbar)).setText(R.string.settings);
        llNetworkApp = findViewById(R.id.ll_network_app);
        llThirdApp = findViewById(R.id.ll_third_app);
        swNetworkAll = findViewById(R.id.sw_network_all);
        swThirdAppAll = findViewById(R.id.sw_third_all);
        swOnOff = findViewById(R.id.sw_onoff);
        mGoogleProgressBar = findViewById(R.id.google_progress);

        // Each adapter gets its click listener after bindList returns, because bindList sets only
        // the select-all switch.
        networkAdapter = bindList(R.id.rcv_network, networkApps, swNetworkAll);
        networkAdapter.listener = new NetworkAppClickListener(this);
        thirdAdapter = bindList(R.id.rcv_third, thirdApps, swThirdAppAll);
        thirdAdapter.listener = new ThirdAppClickListener(this);
        // A click listener rather than a checked-change listener, so the setChecked call in
        // updateNotificationCleanState shows the stored state without writing it back.
        swOnOff.setOnClickListener(v -> AppPrefs.setNotificationCleanState(swOnOff.isChecked()));
        updateNotificationCleanState(AppPrefs.getNotificationCleanState());

        // Filled before the loader starts, so the saved selection is already in place whenever the
        // loader's callback runs.
        selectedPackages.addAll(AppPrefs.getPackages(KEY_PACKAGES));
        new AppListLoader(this, new SettingAppListCallback(this)).execute();
    }

    /**
     * Shows apps in a selectable list whose select-all switch selects or clears every row.
     */
    public AppSelectAdapter bindList(int listId, List<AppInfo> apps, SwitchCompat selectAll) {
        AppSelectAdapter adapter = new AppSelectAdapter(apps, AppSelectAdapter.Mode.SELECT);
        RecyclerView list = findViewById(listId);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The lambda holds the list object itself, so select-all acts on whatever apps the loader
        // has added by the time of the click, not on the list that was empty at bind time.
        selectAll.setOnClickListener(v -> {
            for (AppInfo app : apps) {
                app.selected = selectAll.isChecked();
            }
            // Every row may have changed, so the whole list is redrawn.
            adapter.notifyDataSetChanged();
        });
        return adapter;
    }

    /**
     * Shows whether the cleaner is on.
     */
    public void updateNotificationCleanState(boolean on) {
        swOnOff.setChecked(on);
    }

    /**
     * Stores the selection on leaving. Saved packages of apps not listed (not loaded yet, or
     * uninstalled) stay saved.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Each listed package is first removed and then added back only if selected. For example,
        // saved [a, b, c] with a listed and unselected, b listed and selected, and c not listed
        // gives [c, b].
        for (List<AppInfo> apps : Arrays.asList(networkApps, thirdApps)) {
            for (AppInfo app : apps) {
                selectedPackages.remove(app.info.packageName);
                if (app.selected) {
                    selectedPackages.add(app.info.packageName);
                }
            }
        }
        // The whole merged list is serialized on each pause, replacing the previous value.
        AppPrefs.putString(this, KEY_PACKAGES, new Gson().toJson(new PackageList(selectedPackages)));
    }
}
