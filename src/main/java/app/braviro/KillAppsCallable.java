/*
 * When called, this either starts force-stopping the apps selected on the booster screen or asks
 * for accessibility permission when that service is not running. It copies the selected entries
 * out of the activity's app list and hands them to KillAppsTask on the shared AsyncTask thread
 * pool. It returns null in both cases.
 */
package app.braviro;

import android.os.AsyncTask;

import com.quameza.mobile.cache.cleanerfree.dialog.DialogAskPermission;
import com.quameza.mobile.cache.cleanerfree.screen.braviro.BraviRoActivity;
import com.quameza.mobile.cache.cleanerfree.service.ForceStopAccessibility;

import app.model.AppInfo;
import app.screen.AccessibilityPermissionCallback;
import app.task.KillAppsTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

public final class KillAppsCallable implements Callable {
    public final BraviRoActivity activity;

    public KillAppsCallable(BraviRoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        // The accessibility service is needed to force-stop apps
        if (ForceStopAccessibility.instance != null) {
            // Only entries with selected set are gathered, so an empty selection still starts the
            // task with an empty list.
            ArrayList<AppInfo> selectedApps = new ArrayList<>();
            Iterator<AppInfo> it = activity.appList.iterator();
            while (it.hasNext()) {
                AppInfo appInfo = it.next();
                if (appInfo.selected) {
                    selectedApps.add(appInfo);
                }
            }
            KillAppsTask task = new KillAppsTask(activity, selectedApps);
            // THREAD_POOL_EXECUTOR lets the task run in parallel instead of queuing on AsyncTask's
            // serial default executor.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            // The dialog targets the system accessibility settings action, and its callback
            // receives the activity.
            DialogAskPermission.newInstance("android.settings.ACCESSIBILITY_SETTINGS", new AccessibilityPermissionCallback(activity)).show(activity.getSupportFragmentManager(), DialogAskPermission.class.getName());
        }
        return null;
    }
}
