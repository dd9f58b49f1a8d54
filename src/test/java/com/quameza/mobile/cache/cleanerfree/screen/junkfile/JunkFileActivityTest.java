/*
 * Robolectric tests for the junk file screen. Sized files in external storage and fake installed
 * apps with a cache size feed its scan. The tests check the groups, sizes and check boxes the scan
 * produces, then run a clean that deletes checked files, frees app caches and opens the result
 * screen. The app caches are freed through a shadowed freeStorage that records each call. setUp
 * runs AsyncTasks inline and grants both storage permissions, so openScreen returns with the scan
 * done.
 */
package com.quameza.mobile.cache.cleanerfree.screen.junkfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.ApplicationPackageManager;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageStats;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.screen.result.ResultAcitvity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.AppPrefs;
import app.cache.cleaner.main.core.model.JunkGroup;
import app.cache.cleaner.main.core.model.JunkItem;
import app.common.AppUtils;
import app.common.CleanType;

@RunWith(RobolectricTestRunner.class)
public class JunkFileActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Lets ButterKnife's click debouncing turn itself back on for the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private File file(String path, long size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        // setLength gives the file exactly size bytes without writing content, and the scan
        // measures only the size.
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    private void installApp(String packageName, long cacheSize) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        PackageStats stats = new PackageStats(packageName);
        stats.cacheSize = cacheSize;
        shadowOf(app.getPackageManager()).installPackage(info);
        // The PackageStats object carries the cache size the scan reads. A zero cache, as for
        // com.example.clean, keeps the app out of the cache group.
        shadowOf(app.getPackageManager()).addPackage(info, stats);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // A MAIN/LAUNCHER filter gives the package a launcher entry point like a normal installed
        // app.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    private JunkFileActivity openScreen() {
        JunkFileActivity activity = Robolectric.buildActivity(JunkFileActivity.class, new Intent(app, JunkFileActivity.class)).setup().get();
        // Idles so results posted to the main looper by the scan are shown before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static CheckBox box(View row) {
        return row.findViewById(R.id.cb_junk);
    }

    /** Records the packages whose cache the clean asks the package manager to free. */
    @Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
    public static class ShadowFreeStorage extends ShadowApplicationPackageManager {
        /**
         * Static and never cleared, so calls add up across tests. Only the first test installs
         * this shadow.
         */
        static final List<String> freed = new ArrayList<>();

        @Implementation
        @Override
        protected void freeStorage(String volumeUuid, long freeStorageSize, IntentSender pi) {
            // The clean passes each package name as the first argument, so the recorded value is
            // the package and not a volume.
            freed.add(volumeUuid);
        }
    }

    @Test
    @Config(shadows = ShadowFreeStorage.class)
    public void scanListsJunkAndCleanDeletesEveryCheckedItem() throws Exception {
        installApp("com.example.cached", 2048);
        installApp("com.example.clean", 0);
        File bigApk = file("old.apk", 3000);
        File apk = file("Music/game.apk", 1000);
        File download = file("Download/doc.pdf", 500);
        // 11 << 20 is 11,534,336 bytes, that is, 11 MiB, which puts it in the large files group.
        File large = file("Movies/film.mp4", 11 << 20);
        // A small non-APK file outside Download matches no group, so it must survive the clean.
        File kept = file("note.txt", 100);
        JunkFileActivity activity = openScreen();

        assertEquals(View.GONE, activity.mViewLoading.getVisibility());
        // Four groups in this order: app caches, APKs, downloads and large files.
        assertEquals(4, activity.junkGroups.size());
        JunkGroup caches = activity.junkGroups.get(0);
        assertEquals(1, caches.items.size());
        assertEquals("com.example.cached", caches.items.get(0).packageName);
        JunkGroup apks = activity.junkGroups.get(1);
        assertEquals(JunkItem.TYPE_APK, apks.type);
        // The two APKs, 3000 + 1000 bytes, wherever they sit. The larger one is listed first.
        assertEquals(4000, apks.totalSize);
        assertEquals(bigApk.getPath(), apks.items.get(0).path);
        assertEquals(download.getPath(), activity.junkGroups.get(2).items.get(0).path);
        assertEquals(large.getPath(), activity.junkGroups.get(3).items.get(0).path);
        // Everything found: 2048 + 4000 + 500 + 11,534,336 = 11,540,884 bytes.
        long total = 2048 + 4000 + 500 + (11 << 20);
        assertEquals(AppUtils.formatSize(total), activity.mTvTotalCache.getText().toString());

        // Everything starts checked. Unchecking the downloads group removes its 500 bytes from the
        // selected size.
        box(activity.adapter.getGroupView(2, false, null, activity.mRecyclerView)).performClick();
        assertEquals(total - 500, activity.selectedSize);
        activity.mBtnCleanUp.performClick();
        // Five seconds of looper time let the clean's delayed steps and the move to the result
        // screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertFalse(bigApk.exists() || apk.exists() || large.exists());
        assertTrue(download.exists() && kept.exists());
        assertEquals(Collections.singletonList("com.example.cached"), ShadowFreeStorage.freed);
        // Cleaning an app's cache stores a time-like value under the "package clean cache_" key
        // plus the package name.
        assertTrue(AppPrefs.preferences.getLong("package clean cache_com.example.cached", 0) > 0);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultAcitvity.class.getName(), result.getComponent().getClassName());
        assertEquals(CleanType.Feature.JUNK_FILES.data, result.getIntExtra("data open result screen", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void checkListenersKeepSelectedSizeAndGroupBox() throws Exception {
        file("a.apk", 3000);
        file("b.apk", 1000);
        JunkFileActivity activity = openScreen();
        // Only APKs exist here, so they are group 0.
        JunkGroup apks = activity.junkGroups.get(0);
        // This view is passed back as convertView below, so the later clicks act on the same row.
        View groupRow = activity.adapter.getGroupView(0, false, null, activity.mRecyclerView);

        groupRow.performClick();
        assertTrue(activity.mRecyclerView.isGroupExpanded(0));
        // Child 1 is b.apk with 1000 bytes, the smaller one. Unchecking it leaves 3000 selected
        // and unchecks the group.
        box(activity.adapter.getChildView(0, 1, true, null, activity.mRecyclerView)).performClick();
        assertEquals(3000, activity.selectedSize);
        assertFalse(apks.checked);
        assertFalse(box(activity.adapter.getGroupView(0, true, groupRow, activity.mRecyclerView)).isChecked());
        assertEquals(activity.getString(R.string.junk_selected, AppUtils.formatSize(3000)), activity.mTvType.getText().toString());

        // Checking the partly checked group adds only the item that was unchecked.
        box(groupRow).performClick();
        assertEquals(4000, activity.selectedSize);
        assertTrue(apks.checked && apks.items.get(1).checked);
        // Unchecking the whole group clears every item, bringing the selected size to 0.
        box(groupRow).performClick();
        assertEquals(0, activity.selectedSize);
        assertFalse(apks.items.get(0).checked);
    }

    @Test
    public void noJunkShowsMessageAndCleanAsksForSelection() {
        JunkFileActivity activity = openScreen();
        // With no files or caches the scan finds nothing, and the no-junk message is shown.
        assertEquals(View.VISIBLE, activity.mTvNoJunk.getVisibility());
        activity.mBtnCleanUp.performClick();
        // Cleaning with nothing selected only shows a toast.
        assertEquals(activity.getString(R.string.selcet_file_to_clean), ShadowToast.getTextOfLatestToast());
    }
}
