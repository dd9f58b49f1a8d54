/*
 * On creation, runs the antivirus scan through ScanTask with a ScanProgressListener bound to this
 * activity, and showResults turns the two lists into screens. When both lists are empty, it hands
 * over to the result screen and finishes. Otherwise it stacks one fragment for each non-empty
 * list, the dangerous one first. The popup menu built in onCreate holds a single white list item,
 * whose clicks go to WhiteListMenuListener.
 */
package com.quameza.mobile.cache.cleanerfree.screen.antivirus;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.screen.antivirus.fragment.ListAppDangerousFragment;
import com.quameza.mobile.cache.cleanerfree.screen.antivirus.fragment.ListAppVirusFragment;
import com.quameza.mobile.cache.cleanerfree.widget.AntivirusScanView;

import java.util.ArrayList;
import java.util.List;

import app.cleaner.task.ScanTask;
import app.common.CleanType;
import app.model.AppInfo;
import app.screen.ToolActivity;
import d.d.a.a.a.i.antivirus.DangerousAppListener;
import d.d.a.a.a.i.antivirus.ScanProgressListener;
import d.d.a.a.a.i.antivirus.WhiteListMenuListener;

/**
 * Antivirus: scans the installed apps, then lists the viruses over the dangerous apps, or opens
 * the result screen when it found neither. The menu, shown once the scan is done, opens the
 * white list.
 */
public class AntivirusActivity extends ToolActivity {
    /**
     * Read by showResults, which hands each list to its fragment by reference, so the fragment and
     * this activity share the same list object.
     */
    public List<AppInfo> virusList = new ArrayList<>();
    public List<AppInfo> dangerousList = new ArrayList<>();
    public AntivirusScanView mAntivirusScanView;
    public TextView tvToolbar;
    public ImageView imMenuToolbar;
    public boolean scanFinished;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_antivirus);
        mAntivirusScanView = findViewById(R.id.antivirus_scan_view);
        tvToolbar = findViewById(R.id.tv_toolbar);
        tvToolbar.setText(R.string.antivirus);
        imMenuToolbar = findViewById(R.id.id_menu_toolbar);
        imMenuToolbar.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(this, view);
            popup.getMenu().add(R.string.white_list);
            popup.setOnMenuItemClickListener(new WhiteListMenuListener(this));
            popup.show();
        });
        // The scan starts each time onCreate runs, including when a configuration change recreates
        // the activity.
        new ScanTask(this, new ScanProgressListener(this)).execute();
    }

    public void showResults() {
        if (virusList.isEmpty() && dangerousList.isEmpty()) {
            openResultScreen(CleanType.Feature.ANTIVIRUS);
            finish();
            return;
        }
        // The dangerous list goes first, so the virus list shows over it and its back reveals it.
        if (!dangerousList.isEmpty()) {
            ListAppDangerousFragment dangerous = new ListAppDangerousFragment();
            // The fragment gets this list itself, not a copy, and its listener is bound to this
            // activity.
            dangerous.apps = dangerousList;
            dangerous.listener = new DangerousAppListener(this);
            addFragment(dangerous, ListAppDangerousFragment.class.getName());
        }
        // Example: with both lists non-empty, the stack ends with dangerous at the bottom and
        // virus on top. With only viruses found, the virus list is the sole fragment.
        if (!virusList.isEmpty()) {
            ListAppVirusFragment virus = new ListAppVirusFragment();
            virus.apps = virusList;
            addFragment(virus, ListAppVirusFragment.class.getName());
        }
    }
}
