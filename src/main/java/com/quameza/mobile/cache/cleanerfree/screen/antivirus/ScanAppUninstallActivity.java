/*
 * Checks two paths under external storage for the removed package and sums their bytes with
 * sizeOf. With neither present it finishes at once; otherwise it shows the package and the
 * formatted total. Tapping clean runs sizeOf again in delete mode on each found path, swaps to the
 * deleting panel, spins the fan and posts ScanFinishTask for when the spin ends. Any other click
 * just finishes.
 */
package com.quameza.mobile.cache.cleanerfree.screen.antivirus;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.quameza.mobile.cache.cleanerfree.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.common.AppUtils;
import app.screen.ToolActivity;
import app.util.ThreadUtils;
import d.d.a.a.a.i.antivirus.ScanFinishTask;

/**
 * Offers to delete what an uninstalled app left behind in external storage: its Android/data
 * folder and a folder named like its package. Closes at once when it left nothing.
 */
public class ScanAppUninstallActivity extends ToolActivity {
    public View llDeleting;
    public View llContent;
    public ImageView imFan;
    public TextView tvContent;
    public List<File> leftFiles = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_app_uninstall);
        ButterKnife.bind(this);
        String packageName = getIntent().getStringExtra("package name");
        File storage = Environment.getExternalStorageDirectory();
        long size = 0;
        // Example: for package a.b the paths are storage/Android/data/a.b and storage/a.b. Only
        // the ones that exist are kept and counted.
        for (File file : new File[]{new File(storage, "Android/data/" + packageName), new File(storage, packageName)}) {
            if (file.exists()) {
                leftFiles.add(file);
                // Counting only, with delete false, so nothing is removed before the user taps
                // clean.
                size += sizeOf(file, false);
            }
        }
        if (leftFiles.isEmpty()) {
            finish();
            return;
        }
        tvContent.setText(getString(R.string.left_files, packageName, AppUtils.formatSize(size)));
    }

    public void click(View view) {
        if (view.getId() != R.id.tv_clean) {
            finish();
            return;
        }
        for (File file : leftFiles) {
            // The returned size is ignored here. Deletion runs synchronously on this thread before
            // the panels swap.
            sizeOf(file, true);
        }
        llContent.setVisibility(View.GONE);
        llDeleting.setVisibility(View.VISIBLE);
        // Two full turns over 2000 ms, the same span as the ScanFinishTask delay, so the spin ends
        // as the task runs.
        ObjectAnimator.ofFloat(imFan, "rotation", 0, 720).setDuration(2000).start();
        ThreadUtils.postDelayed(new ScanFinishTask(this), 2000);
    }

    /** Bytes under file; with delete, each file goes once it is counted. */
    private static long sizeOf(File file, boolean delete) {
        // A directory adds 0 for itself. listFiles returns null for a plain file or an unreadable
        // directory, which ends the recursion there.
        long size = file.isFile() ? file.length() : 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child, delete);
            }
        }
        // Children are deleted first, so a directory is already emptied when its own delete runs.
        // File.delete returns false rather than throwing when it cannot delete.
        if (delete) {
            file.delete();
        }
        return size;
    }
}
