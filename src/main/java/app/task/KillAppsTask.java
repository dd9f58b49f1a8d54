package app.task;

import android.app.Activity;
import android.os.AsyncTask;

import java.util.List;

import app.model.AppInfo;

/**
 * Stops the given apps.
 */
public class KillAppsTask extends AsyncTask<Void, Void, Void> {
    public final Activity activity;
    public final List<AppInfo> apps;

    public KillAppsTask(Activity activity, List<AppInfo> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return null;
    }
}
