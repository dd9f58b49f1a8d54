package app.cache.cleaner.main.core.task;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import app.ads.AppPrefs;
import app.common.AppUtils;
import app.model.AppInfo;
import app.task.BoostCallbackContract;
import app.util.GeneralUtils;

/**
 * Scans for the apps that run in the background: installed user apps that are not stopped, this
 * app and the ignore list ("list app skip") left out. Each app is reported as it is reached, and
 * the list at the end.
 */
public class BoostTask extends AsyncTask<Void, String, List<AppInfo>> {
    public final BoostCallbackContract.ScanListener listener;

    public BoostTask(BoostCallbackContract.ScanListener listener) {
        this.listener = listener;
    }

    public static List<AppInfo> findRunningApps(Context context, BoostTask task) {
        PackageManager pm = context.getPackageManager();
        List<String> ignored = AppPrefs.getPackages("list app skip");
        List<AppInfo> apps = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if (!AppUtils.isUserApp(info) || (info.flags & ApplicationInfo.FLAG_STOPPED) != 0
                    || info.packageName.equals(context.getPackageName()) || ignored.contains(info.packageName)) {
                continue;
            }
            AppInfo app = new AppInfo(String.valueOf(info.loadLabel(pm)), info.loadIcon(pm), info);
            if (task != null) {
                task.publishProgress(app.appName);
            }
            apps.add(app);
        }
        return apps;
    }

    @Override
    protected List<AppInfo> doInBackground(Void... voids) {
        return findRunningApps(GeneralUtils.context, this);
    }

    @Override
    protected void onProgressUpdate(String... values) {
        listener.onScanProgress(values[0]);
    }

    @Override
    protected void onPostExecute(List<AppInfo> apps) {
        listener.onScanResult(apps);
    }
}
