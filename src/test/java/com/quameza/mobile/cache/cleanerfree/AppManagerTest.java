/*
 * Robolectric test of the app manager: it installs two user apps and one system app, opens the
 * feature from MainActivity, and checks the user and system headers with their counts. It then
 * checks that uninstalling a user app through its row's button shrinks the list once the result
 * comes back, and that clicking a remaining row opens that app's system details page.
 */
package com.quameza.mobile.cache.cleanerfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quameza.mobile.cache.cleanerfree.screen.appManager.AppManagerActivity;
import com.quameza.mobile.cache.cleanerfree.screen.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.common.CleanType;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    private void install(PackageManager manager, String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // Flag 0 makes a user app, while FLAG_SYSTEM puts the app under the system header.
        info.applicationInfo.flags = flags;
        info.applicationInfo.publicSourceDir = "/data/app/" + packageName + ".apk";
        shadowOf(manager).installPackage(info);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void groupsUninstallAndDetails() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PackageManager manager = main.getPackageManager();
        install(manager, "com.user.one", 0);
        install(manager, "com.user.two", 0);
        install(manager, "com.system.app", ApplicationInfo.FLAG_SYSTEM);
        main.openFeature(CleanType.Feature.APP_MANAGER);
        Intent intent = shadowOf(main).getNextStartedActivity();
        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class, intent).setup().get();
        // The apps are read on a thread of their own; their groups come back to the main thread.
        for (int i = 0; i < 200 && activity.groups.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle lets the RecyclerView lay out its rows after the groups arrive.
        shadowOf(Looper.getMainLooper()).idle();
        // User header, its two rows, system header.
        assertEquals(4, activity.mRecyclerView.getChildCount());
        View userHeader = activity.mRecyclerView.getChildAt(0);
        assertEquals(activity.getString(R.string.user_app), text(userHeader, R.id.tvNameHeaderAppManager));
        assertEquals("2", text(userHeader, R.id.tvHeaderSizeAppManager));
        View systemHeader = activity.mRecyclerView.getChildAt(3);
        assertEquals(activity.getString(R.string.system_app), text(systemHeader, R.id.tvNameHeaderAppManager));
        assertEquals("1", text(systemHeader, R.id.tvHeaderSizeAppManager));

        View row = activity.mRecyclerView.getChildAt(1);
        String packageName = activity.groups.get(0).apps.get(0).packageName;
        row.findViewById(R.id.btnUninstall).performClick();
        // The uninstall is started for a result with request code 1, which receiveResult below
        // answers.
        ShadowActivity.IntentForResult uninstall = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.intent.getAction());
        assertEquals("package:" + packageName, uninstall.intent.getDataString());
        assertEquals(1, uninstall.requestCode);
        // Removes the package before the result is delivered, so the reload after the result finds
        // only one user app.
        shadowOf(manager).deletePackage(packageName);
        shadowOf(activity).receiveResult(uninstall.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // User header, the remaining user row and the system header.
        assertEquals(3, activity.mRecyclerView.getChildCount());
        assertEquals("1", text(activity.mRecyclerView.getChildAt(0), R.id.tvHeaderSizeAppManager));

        String left = activity.groups.get(0).apps.get(0).packageName;
        // Child 1 is now the row of the only user app left.
        activity.mRecyclerView.getChildAt(1).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:" + left, details.getDataString());
    }
}
