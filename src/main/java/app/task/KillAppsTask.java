package app.task;

import android.app.Activity;
import android.os.AsyncTask;

import com.quameza.mobile.cache.cleanerfree.screen.braviro.BraviRoActivity;
import com.quameza.mobile.cache.cleanerfree.service.ForceStopAccessibility;

import java.util.List;

import app.ads.AppPrefs;
import app.common.CleanType;
import app.model.AppInfo;

/**
 * Stops the given apps one by one through the accessibility service, then records the boost of
 * the screen's feature and opens its result.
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
        for (AppInfo app : apps) {
            // The user may turn the service off while the apps are being stopped.
            ForceStopAccessibility service = ForceStopAccessibility.instance;
            if (service == null) {
                break;
            }
            try {
                service.forceStop(app.info.packageName);
            } catch (InterruptedException e) {
                break;
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        BraviRoActivity screen = (BraviRoActivity) activity;
        CleanType.Feature feature = screen.scanType;
        AppPrefs.setBoostTime(feature);
        screen.openResultScreen(feature);
        screen.finish();
    }
}
