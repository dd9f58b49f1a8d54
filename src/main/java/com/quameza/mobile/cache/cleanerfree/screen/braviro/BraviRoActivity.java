/*
 * One screen serves three features, chosen by the CleanType.Feature extra. It sets the title from
 * that feature, shows the matching scan view and runs a BoostTask whose ScanResultListener is
 * bound to this activity. The AppSelectAdapter in select mode shows appList. Select all marks
 * every entry, and the boost button hands the work to KillAppsCallable. On each resume, apps now
 * on the "list app skip" ignore list leave appList and the counter.
 */
package com.quameza.mobile.cache.cleanerfree.screen.braviro;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.adapter.AppSelectAdapter;
import com.quameza.mobile.cache.cleanerfree.widget.CpuScanView;
import com.quameza.mobile.cache.cleanerfree.widget.PowerScanView;
import com.quameza.mobile.cache.cleanerfree.widget.RocketScanView;

import java.util.ArrayList;
import java.util.List;

import app.ads.AppPrefs;
import app.braviro.IgnoreMenuListener;
import app.braviro.KillAppsCallable;
import app.braviro.ScanResultListener;
import app.cache.cleaner.main.core.task.BoostTask;
import app.common.CleanType;
import app.model.AppInfo;
import app.screen.ToolActivity;

/**
 * Phone boost, CPU cooler and battery saver: scans the running apps and stops the selected ones.
 */
public class BraviRoActivity extends ToolActivity {
    /**
     * Shared with the adapter by reference, so edits made here show only after
     * notifyDataSetChanged.
     */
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_boost);
        // A missing extra gives null, and the next line then fails on titleRes, so every caller
        // must pass the feature.
        scanType = (CleanType.Feature) getIntent().getSerializableExtra("data open boost screen");
        ((TextView) findViewById(R.id.tv_toolbar)).setText(scanType.titleRes);
        cbSelectAll = findViewById(R.id.cb_select_all);
        imMenuToolbar = findViewById(R.id.id_menu_toolbar);
        llPhoneBooster = findViewById(R.id.ll_phone_booster);
        tvNumberAppKill = findViewById(R.id.tv_number_app_kill);
        mCpuScanView = findViewById(R.id.cpu_scan_view);
        mPowerScanView = findViewById(R.id.power_scan_view);
        mRocketScanView = findViewById(R.id.rocket_scan_view);
        // Only this feature's scan view shows; ScanResultListener fades the same one.
        View scanView = scanType == CleanType.Feature.CPU_COOLER ? mCpuScanView
                : scanType == CleanType.Feature.POWER_SAVING ? mPowerScanView : mRocketScanView;
        scanView.setVisibility(View.VISIBLE);
        // The menu edits the ignore list, which matters only once the scan has found apps.
        imMenuToolbar.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(this, view);
            popup.getMenu().add(R.string.app_select_ignore);
            popup.setOnMenuItemClickListener(new IgnoreMenuListener(this));
            popup.show();
        });
        adapter = new AppSelectAdapter(appList, AppSelectAdapter.Mode.SELECT);
        RecyclerView rcvApp = findViewById(R.id.rcv_app);
        rcvApp.setLayoutManager(new LinearLayoutManager(this));
        rcvApp.setAdapter(adapter);
        // The checkbox's new state is applied to every app, then the whole list redraws.
        cbSelectAll.setOnClickListener(view -> {
            selectAll(cbSelectAll.isChecked());
            adapter.notifyDataSetChanged();
        });
        // call() runs directly on the UI thread here, not through an executor.
        findViewById(R.id.tv_boost).setOnClickListener(view -> new KillAppsCallable(this).call());
        isScanning = true;
        // The flag is set before the task starts, and the scan runs on every onCreate, including
        // after recreation.
        new BoostTask(new ScanResultListener(this)).execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Apps put on the ignore list while this screen was away leave it, as a fresh scan would.
        List<String> ignored = AppPrefs.getPackages("list app skip");
        // removeIf reports whether anything was removed, so the counter and list redraw only when
        // something changed.
        if (appList.removeIf(app -> ignored.contains(app.info.packageName))) {
            tvNumberAppKill.setText(String.valueOf(appList.size()));
            adapter.notifyDataSetChanged();
        }
    }

    public void selectAll(boolean selected) {
        // Only the flags change here; the caller redraws the adapter.
        for (AppInfo app : appList) {
            app.selected = selected;
        }
    }
}
