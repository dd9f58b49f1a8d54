/*
 * Scans for four kinds of junk and shows them in an expandable list with total and selected sizes.
 * onCreate starts one spinner per kind and runs CacheScanTask on the thread pool. In the
 * background the task asks the hidden getPackageSizeInfo query for each launcher app. Answers
 * reach onCacheSizeLoaded, which builds cacheGroup and posts it to onGroupScanned after the last
 * answer. Meanwhile scanFolder walks external storage into APK, download and large-file groups,
 * which onPostExecute passes to onGroupScanned. onGroupScanned counts calls in scannedGroups and
 * hides the loading view on the fourth.
 */
package com.quameza.mobile.cache.cleanerfree.screen.junkfile;

import android.content.Intent;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.widget.AnimatedExpandableListView;
import com.quameza.mobile.cache.cleanerfree.widget.CleanJunkFileView;
import com.quameza.mobile.cache.cleanerfree.widget.RotateLoading;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.cache.cleaner.main.core.model.JunkGroup;
import app.cache.cleaner.main.core.model.JunkItem;
import app.cache.junk.listener.JunkFileAdapterListener;
import app.cache.junk.listener.JunkSizeComparator;
import app.cache.junk.listener.PackageCacheSizeObserver;
import app.cache.ui.base.ItemAdapterBase;
import app.common.AppUtils;
import app.screen.ToolActivity;

/**
 * Junk files: scans app caches and unneeded files, and cleans the checked ones.
 */
public class JunkFileActivity extends ToolActivity {
    /** Files above this size are listed as large files. */
    public static final long LARGE_FILE_SIZE = 10L * 1024 * 1024;

    /**
     * Data of the list adapter; the cache group goes in at index 0 and the other groups are
     * appended.
     */
    public List<JunkGroup> junkGroups = new ArrayList<>();
    public ItemAdapterBase adapter;
    /**
     * Sum of totalSize over every listed group as it is added; onSelectionChanged shows it next to
     * the total.
     */
    public long selectedSize;
    /** Kinds whose scan has ended; the loading view goes once all four are in. */
    public int scannedGroups;
    public AnimatedExpandableListView mRecyclerView;
    public TextView mTvTotalCache;
    public TextView mTvType;
    public TextView mTvNoJunk;
    public Button mBtnCleanUp;
    public View mViewLoading;
    public RotateLoading mRotateloadingApks;
    public RotateLoading mRotateloadingCache;
    public RotateLoading mRotateloadingDownloadFiles;
    public RotateLoading mRotateloadingLargeFiles;
    public TextView tvPkgName;
    public LottieAnimationView avProgress;
    public TextView tvCalculating;
    public TextView tvToolbar;
    public ImageView imBack;
    public CleanJunkFileView mCleanJunkFileView;

    public interface CleanListener {
    }

    public interface DeleteListener {
    }

    public interface ScanListener {
    }

    public interface SelectListener {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_junk_file);
        ButterKnife.bind(this);
        tvToolbar.setText(R.string.junk_files);
        adapter = new ItemAdapterBase(this, junkGroups, new JunkFileAdapterListener(this));
        mRecyclerView.setAdapter(adapter);
        // Each spinner is stopped by the onGroupScanned call for its kind.
        for (RotateLoading loading : Arrays.asList(mRotateloadingCache, mRotateloadingApks, mRotateloadingDownloadFiles, mRotateloadingLargeFiles)) {
            loading.start();
        }
        // Uses the thread pool rather than the default serial executor, so this scan does not wait
        // behind other AsyncTasks.
        new CacheScanTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Lists a scanned kind if it found anything, counted as selected; after the fourth kind the
     * loading view gives way to the list, or to "no junk".
     */
    public void onGroupScanned(JunkGroup group, RotateLoading loading) {
        loading.stop();
        if (!group.items.isEmpty()) {
            // Orders the group's items with JunkSizeComparator before the group is shown.
            Collections.sort(group.items, JunkSizeComparator.INSTANCE);
            // App caches may come in before or after the files; they stay first.
            junkGroups.add(group.type == JunkItem.TYPE_CACHE ? 0 : junkGroups.size(), group);
            // Adding a group counts all of its size as selected.
            selectedSize += group.totalSize;
            adapter.notifyDataSetChanged();
        }
        // Counts every kind, empty or not. For example, three empty kinds and a cache group with
        // items hide the loading view on the fourth call and keep "no junk" hidden. If all four
        // are empty, "no junk" shows.
        if (++scannedGroups == 4) {
            mViewLoading.setVisibility(View.GONE);
            mTvNoJunk.setVisibility(junkGroups.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // Runs on every call, so the size texts follow each group as it arrives.
        onSelectionChanged();
    }

    public void onSelectionChanged() {
        // The total is summed again from the listed groups on each call, while the selected figure
        // comes from the running selectedSize field.
        long totalSize = 0;
        for (JunkGroup group : junkGroups) {
            totalSize += group.totalSize;
        }
        mTvTotalCache.setText(AppUtils.formatSize(totalSize));
        mTvType.setText(getString(R.string.junk_selected, AppUtils.formatSize(selectedSize)));
    }

    /**
     * Finds the cache size of each app, then the APK files, the downloads and the large files on
     * external storage.
     */
    public class CacheScanTask extends AsyncTask<Void, String, JunkGroup[]> {
        /**
         * Filled by onCacheSizeLoaded, which may run on other threads; that method is synchronized
         * for this reason.
         */
        public final JunkGroup cacheGroup = new JunkGroup(getString(R.string.junk_cache), JunkItem.TYPE_CACHE);
        /**
         * Number of size answers received so far; the cache scan ends when it equals the size of
         * the package list.
         */
        public int reported;

        @Override
        protected JunkGroup[] doInBackground(Void... voids) {
            PackageManager pm = getPackageManager();
            // Only packages with a launcher activity are queried.
            List<ResolveInfo> packages = pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
            try {
                // The size query is hidden; each answer comes to its observer, maybe on another
                // thread.
                Method method = pm.getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
                for (ResolveInfo info : packages) {
                    publishProgress(info.activityInfo.packageName);
                    // The observer is given this task and the full package list, which are the
                    // values onCacheSizeLoaded needs to count answers against.
                    method.invoke(pm, info.activityInfo.packageName, new PackageCacheSizeObserver(this, packages, info));
                }
            } catch (Exception e) {
                // Where the query is missing or refused, no cache is listed.
                e.printStackTrace();
                // An empty list makes the check below post the empty cache group, so the cache
                // spinner still stops.
                packages = new ArrayList<>();
            }
            // Also covers a device with no launcher apps: no answer would ever arrive, so without
            // this post the fourth onGroupScanned call would never come.
            if (packages.isEmpty()) {
                runOnUiThread(() -> onGroupScanned(cacheGroup, mRotateloadingCache));
            }
            // Order matters: scanFolder indexes this array by type minus TYPE_APK, and
            // onPostExecute reads the groups by position.
            JunkGroup[] groups = {
                    new JunkGroup(getString(R.string.junk_apk), JunkItem.TYPE_APK),
                    new JunkGroup(getString(R.string.junk_download), JunkItem.TYPE_DOWNLOAD),
                    new JunkGroup(getString(R.string.junk_large), JunkItem.TYPE_LARGE_FILE)};
            File storage = Environment.getExternalStorageDirectory();
            // The trailing separator keeps a sibling folder from matching. For example,
            // ".../Download/a.zip" starts with ".../Download/", but ".../DownloadOld/a.zip" does
            // not.
            scanFolder(storage, new File(storage, Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator, groups);
            return groups;
        }

        /**
         * Each file goes in one kind at most: an APK anywhere, else a file under Download, else a
         * large file.
         */
        public void scanFolder(File folder, String downloads, JunkGroup[] groups) {
            // listFiles returns null for unreadable folders, which are skipped.
            File[] files = folder.listFiles();
            if (files == null) {
                return;
            }
            for (File file : files) {
                if (file.isDirectory()) {
                    // Descends depth-first into every subfolder.
                    scanFolder(file, downloads, groups);
                    continue;
                }
                // Each file path is shown in tvPkgName while the scan runs.
                publishProgress(file.getPath());
                // A 20 MB "game.apk" under Download counts as an APK. A 20 MB zip under Download
                // counts as a download. A 20 MB zip elsewhere counts as a large file, and a 5 MB
                // zip elsewhere is not listed. Type 0 means "not junk".
                int type = file.getName().toLowerCase().endsWith(".apk") ? JunkItem.TYPE_APK
                        : file.getPath().startsWith(downloads) ? JunkItem.TYPE_DOWNLOAD
                        : file.length() > LARGE_FILE_SIZE ? JunkItem.TYPE_LARGE_FILE : 0;
                if (type != 0) {
                    // Requires TYPE_APK, TYPE_DOWNLOAD and TYPE_LARGE_FILE to be consecutive
                    // values in that order, matching the array built in doInBackground.
                    JunkGroup group = groups[type - JunkItem.TYPE_APK];
                    // File items carry a path and no package name; cache items carry a package
                    // name and no path.
                    group.items.add(new JunkItem(type, file.getName(), null, file.getPath(), file.length()));
                    group.totalSize += file.length();
                }
            }
        }

        @Override
        protected void onProgressUpdate(String... values) {
            tvPkgName.setText(values[0]);
        }

        @Override
        protected void onPostExecute(JunkGroup[] groups) {
            // Only the three file kinds are handled here; the cache kind arrives on its own
            // through onCacheSizeLoaded or the empty-list path.
            onGroupScanned(groups[0], mRotateloadingApks);
            onGroupScanned(groups[1], mRotateloadingDownloadFiles);
            onGroupScanned(groups[2], mRotateloadingLargeFiles);
        }

        /**
         * One answer comes per package; the last one ends the cache scan. Only apps with a cache
         * are listed.
         */
        public synchronized void onCacheSizeLoaded(List packages, long cacheSize, String packageName) {
            // A zero cache size still counts toward reported but adds no row.
            if (cacheSize > 0) {
                PackageManager pm = getPackageManager();
                String name = packageName;
                try {
                    // Falls back to the package name when the app cannot be found.
                    name = pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                cacheGroup.items.add(new JunkItem(JunkItem.TYPE_CACHE, name, packageName, null, cacheSize));
                cacheGroup.totalSize += cacheSize;
            }
            // Only the answer that brings the count up to the list size posts the group, so it
            // reaches the UI thread once.
            if (++reported == packages.size()) {
                runOnUiThread(() -> onGroupScanned(cacheGroup, mRotateloadingCache));
            }
        }
    }
}
