/*
 * Builds the adapter over an empty groups list, then loads the installed applications on a
 * background thread. It hands them back to the UI thread in an AppListPopulateTask bound to this
 * activity. The selected group and child positions are set outside this class. onActivityResult
 * uses them to check whether the app picked for uninstall is still installed, and drops it if it
 * is not.
 */
package com.quameza.mobile.cache.cleanerfree.screen.appManager;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.widget.AnimatedExpandableListView;

import java.util.ArrayList;
import java.util.List;

import app.appmanager.listener.AppListPopulateTask;
import app.appmanager.listener.AppManagerCallback;
import app.cache.cleaner.main.core.model.AppGroup;
import app.cache.ui.base.AppManagerAdapter;
import app.screen.ToolActivity;

/**
 * App manager: the installed apps in a user and a system group.
 */
public class AppManagerActivity extends ToolActivity {
    /**
     * Shared by reference with the adapter, so edits to it show after notifyDataSetChanged.
     */
    public List<AppGroup> groups = new ArrayList<>();
    public AppManagerAdapter adapter;
    public int selectedGroupPosition;
    public int selectedChildPosition;
    public AnimatedExpandableListView mRecyclerView;
    public ImageView imBackToolbar;
    public TextView tvToolbar;
    public GoogleProgressBar mGoogleProgressBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_manager);
        ButterKnife.bind(this);
        tvToolbar.setText(R.string.app_manager);
        adapter = new AppManagerAdapter(this, groups, new AppManagerCallback(this));
        mRecyclerView.setAdapter(adapter);
        // getInstalledApplications runs off the UI thread, and its result comes back through
        // runOnUiThread, because the adapter's data must change on the UI thread.
        new Thread(() -> {
            List<ApplicationInfo> apps = getPackageManager().getInstalledApplications(0);
            runOnUiThread(new AppListPopulateTask(this, apps));
        }).start();
    }

    /**
     * Back from the uninstaller (request code 1): an app that is gone leaves its group.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored. The result code is not read: the check goes by whether
        // the package is still installed, not by what the uninstaller reports.
        if (requestCode != 1) {
            return;
        }
        // Example: with group 0, child 3 chosen, if that package now throws NameNotFoundException,
        // child 3 is removed and the group's count drops by one. This relies on the positions
        // still matching the lists.
        AppGroup group = groups.get(selectedGroupPosition);
        try {
            getPackageManager().getApplicationInfo(group.apps.get(selectedChildPosition).packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            group.apps.remove(selectedChildPosition);
            group.count--;
            adapter.notifyDataSetChanged();
        }
    }
}
