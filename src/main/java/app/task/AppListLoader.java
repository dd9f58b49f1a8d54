/*
 * Builds the list of user-installed apps without this app, sorts it with AppNameComparator and
 * delivers it on the main thread. loadApps does all the work and can be called directly. The task
 * runs it in doInBackground and passes its result to the callback in onPostExecute.
 */
package app.task;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.braviro.AppNameComparator;
import app.common.AppUtils;
import app.model.AppInfo;

/**
 * Loads the installed user apps, this app left out, sorted by name, off the main thread.
 */
public class AppListLoader extends AsyncTask<Void, Void, List<AppInfo>> {
    public final Context context;
    public final AppListCallback callback;

    public interface AppListCallback {
        /**
         * Declared with a raw List; the loader passes a List of AppInfo.
         */
        void onAppsLoaded(List apps);
    }

    public AppListLoader(Context context, AppListCallback callback) {
        // Application context, so the task keeps no activity alive.
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    public static List<AppInfo> loadApps(Context context) {
        PackageManager pm = context.getPackageManager();
        List<AppInfo> apps = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // isUserApp drops apps with the FLAG_SYSTEM flag.
            if (AppUtils.isUserApp(info) && !info.packageName.equals(context.getPackageName())) {
                apps.add(new AppInfo(String.valueOf(info.loadLabel(pm)), info.loadIcon(pm), info));
            }
        }
        // Sorts in place before the list is returned.
        Collections.sort(apps, AppNameComparator.INSTANCE);
        return apps;
    }

    @Override
    protected List<AppInfo> doInBackground(Void... voids) {
        return loadApps(context);
    }

    @Override
    protected void onPostExecute(List<AppInfo> apps) {
        callback.onAppsLoaded(apps);
    }
}
