/*
 * Reads the package name from the intent extra, then loads its icon, for two views, and its label
 * from the PackageManager. It looks the package up in the viruses map from
 * ScanTask.loadSignatures, and a non-null entry is the virus name shown. All result views are
 * filled at once, and a task posted for 2000 ms later hides llScan and shows llContent. If the
 * package is no longer installed, the screen finishes before filling anything else.
 */
package com.quameza.mobile.cache.cleanerfree.screen.antivirus;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.quameza.mobile.cache.cleanerfree.R;

import app.cleaner.task.ScanTask;
import app.screen.ToolActivity;
import app.util.ThreadUtils;

/**
 * Scans an app that was just installed against the signature file and shows, after the scan
 * animation, its name, package and the virus it carries or that it is safe.
 */
public class ScanAppInstallActivity extends ToolActivity {
    public LottieAnimationView avScanView;
    public ImageView imIconApp;
    public ImageView imIconApp2;
    public View llContent;
    public View llScan;
    public TextView tvAppName;
    public TextView tvPkgName;
    public TextView tvContent;
    public TextView tvVirusName;
    public TextView tvUseNow;
    public String packageName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_app_install);
        ButterKnife.bind(this);
        packageName = getIntent().getStringExtra("package name");
        PackageManager pm = getPackageManager();
        try {
            // Flag 0 asks for no extra data. A package removed between the broadcast and this call
            // throws NameNotFoundException.
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            imIconApp.setImageDrawable(info.loadIcon(pm));
            imIconApp2.setImageDrawable(info.loadIcon(pm));
            tvAppName.setText(info.loadLabel(pm));
        } catch (PackageManager.NameNotFoundException e) {
            finish();
            return;
        }
        tvPkgName.setText(packageName);
        // A null result means the package has no entry in the viruses map, and both texts below
        // then show it as safe.
        String virus = ScanTask.loadSignatures(this).viruses.get(packageName);
        tvContent.setText(virus == null ? R.string.app_safe : R.string.app_virus);
        tvVirusName.setText(virus == null ? getString(R.string.safe) : virus);
        // The verdict is settled before this runs, so the delay only sets when llContent takes the
        // place of llScan.
        ThreadUtils.postDelayed(() -> {
            llScan.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
        }, 2000);
    }

    /**
     * Every click closes the screen, and use_now first tries to launch the app.
     * getLaunchIntentForPackage yields null for a package with no launch activity, and that null
     * is passed on as is.
     */
    public void click(View view) {
        if (view.getId() == R.id.use_now) {
            startActivitySafe(this, getPackageManager().getLaunchIntentForPackage(packageName));
        }
        finish();
    }
}
