/*
 * Runs the app lock's setup as a chain. start checks for usage access, then a stored pattern, then
 * a saved security answer, and launches the first step that is missing. onActivityResult calls
 * start again after each success, so each pass moves one step on, and any failure finishes the
 * activity. When all three are present, showApps lists every installed app except this one in two
 * tabs. A toolbar menu changes the security question or picks the auto-lock time kept in
 * LockInfoStore.
 */
package com.quameza.mobile.cache.cleanerfree.lock.activities.main;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.dialog.DialogAskPermission;
import com.quameza.mobile.cache.cleanerfree.lock.activities.lock.GestureCreateLockActivity;
import com.quameza.mobile.cache.cleanerfree.lock.activities.setting.SecuritySettingActivity;
import com.quameza.mobile.cache.cleanerfree.lock.model.CommLockInfo;
import com.quameza.mobile.cache.cleanerfree.lock.model.LockAutoTime;

import java.util.ArrayList;
import java.util.List;

import app.ads.AppPrefs;
import app.cache.ui.base.TabPagerAdapter;
import app.cleaner.core.main.modules.lock.data.LockInfoStore;
import app.common.AppUtils;
import app.lock.adapter.AutoTimeAdapter;
import app.lock.permission.SystemAppListFragment;
import app.lock.permission.UsageAccessPermissionListener;
import app.lock.permission.UserAppListFragment;
import app.screen.ToolActivity;

/**
 * Entry of the app lock: asks for usage access, has the pattern and then the security question
 * set up the first time, then lists the user and the system apps, each with its lock switch.
 */
public class SplashLockActivity extends ToolActivity {
    /** The auto-lock times, in the order of R.array.lock_auto_times. */
    public static final long[] AUTO_TIMES = {30000, 60000, 300000, 900000, 1800000};

    /**
     * Created in onCreate before start runs, because start reads it.
     */
    public LockInfoStore store;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_main);
        ((TextView) findViewById(R.id.tv_toolbar)).setText(R.string.app_lock);
        findViewById(R.id.id_menu_toolbar).setVisibility(View.VISIBLE);
        // The menu button is made visible here and opens the popup anchored to itself.
        findViewById(R.id.id_menu_toolbar).setOnClickListener(this::showMenu);
        viewPager = findViewById(R.id.view_pager);
        store = new LockInfoStore(this);
        start();
    }

    /**
     * Takes the first step the app lock still lacks, and shows the apps once it lacks none.
     */
    public void start() {
        // The checks run in this order, so the pattern is never asked for before usage access, nor
        // the question before the pattern.
        if (!AppUtils.hasUsageAccess(this)) {
            DialogAskPermission.newInstance(Settings.ACTION_USAGE_ACCESS_SETTINGS, new UsageAccessPermissionListener(this)).show(getSupportFragmentManager(), null);
        } else if (!store.hasPattern()) {
            // Request code 2. Any result other than RESULT_OK finishes this activity.
            startActivityForResult(new Intent(this, GestureCreateLockActivity.class), 2);
        } else if (!AppPrefs.preferences.contains("answer secutiry question")) {
            startActivityForResult(new Intent(this, SecuritySettingActivity.class).putExtra("mode", SecuritySettingActivity.Mode.FIRST_SETUP), 4);
        } else {
            showApps();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The usage access settings (request code 1) give no result of their own.
        if (requestCode == 1 ? AppUtils.hasUsageAccess(this) : resultCode == RESULT_OK) {
            start();
        } else {
            finish();
        }
    }

    public void showApps() {
        ArrayList<CommLockInfo> apps = new ArrayList<>();
        // Flag 0 asks for no extra data. Only this app's own package is left out.
        for (ApplicationInfo info : getPackageManager().getInstalledApplications(0)) {
            if (!info.packageName.equals(getPackageName())) {
                // The lock state is read from the store now. sysApp is the opposite of isUserApp.
                apps.add(new CommLockInfo(info.packageName, info, store.isLocked(info.packageName), !AppUtils.isUserApp(info)));
            }
        }
        // Both tabs get the whole list and keep their own half of it.
        Bundle bundle = new Bundle();
        // CommLockInfo is Parcelable, so the list can go into the fragments' arguments.
        bundle.putParcelableArrayList("data", apps);
        Fragment userApps = new UserAppListFragment();
        userApps.setArguments(bundle);
        Fragment systemApps = new SystemAppListFragment();
        systemApps.setArguments(bundle);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(userApps, getString(R.string.lock_user_apps));
        adapter.addFragment(systemApps, getString(R.string.lock_system_apps));
        // Tab order follows addFragment order: user apps first, then system apps.
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }

    public void showMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        // Item ids 0 and 1 are the values the listener tests.
        popupMenu.getMenu().add(0, 0, 0, R.string.lock_change_question);
        popupMenu.getMenu().add(0, 1, 1, R.string.lock_auto_time);
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 0) {
                startActivity(new Intent(this, SecuritySettingActivity.class).putExtra("mode", SecuritySettingActivity.Mode.SET_PASS));
            } else {
                showAutoTimes();
            }
            return true;
        });
        popupMenu.show();
    }

    /**
     * The picked time is how long an unlocked app stays open.
     */
    public void showAutoTimes() {
        String[] titles = getResources().getStringArray(R.array.lock_auto_times);
        List<LockAutoTime> times = new ArrayList<>();
        // Titles and AUTO_TIMES pair by index, so the array resource must have no more than
        // AUTO_TIMES's five entries. For example, title 2 pairs with 300000.
        for (int i = 0; i < titles.length; i++) {
            times.add(new LockAutoTime(titles[i], AUTO_TIMES[i]));
        }
        AutoTimeAdapter adapter = new AutoTimeAdapter(times, this);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.lock_auto_time).setView(recyclerView).show();
        // Set after show because the lambda needs the dialog in order to dismiss it. A pick stores
        // the chosen time and closes the dialog.
        adapter.listener = (time, isLast) -> {
            store.setAutoTime(time.time);
            dialog.dismiss();
        };
    }
}
