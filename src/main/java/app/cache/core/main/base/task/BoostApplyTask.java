/*
 * Off the main thread, asks the ActivityManager to kill the background processes of each target
 * app's package.
 */
package app.cache.core.main.base.task;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import app.cache.cleaner.main.core.task.BoostTask;
import app.model.AppInfo;

/**
 * Stops the background processes of the given apps; with null, of every app the boost scan finds.
 */
public class BoostApplyTask extends AsyncTask<Void, Void, Void> {
    public final Context context;
    public final List<AppInfo> apps;

    public BoostApplyTask(Activity activity, List<AppInfo> apps) {
        // Keeps the application context, so the running task holds no reference to the activity.
        this.context = activity.getApplicationContext();
        this.apps = apps;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // With null, the boost scan runs here again with no task, so it publishes no progress.
        List<AppInfo> targets = apps != null ? apps : BoostTask.findRunningApps(context, null);
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (AppInfo app : targets) {
            activityManager.killBackgroundProcesses(app.info.packageName);
        }
        return null;
    }
}
