/*
 * Checks installed packages against a signature asset off the main thread and sorts the checked
 * user apps into viruses and apps that ask for dangerous permissions. doInBackground fills the two
 * list fields and publishes four strings for each checked app. onProgressUpdate hands those
 * strings to the listener in the same order, and onPostExecute passes both lists once the loop
 * ends. An AsyncTask executes only once, so each task fills its lists a single time.
 */
package app.cleaner.task;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.ads.AppPrefs;
import app.common.AppUtils;
import app.model.AppInfo;

/**
 * The antivirus scan of the installed user apps, white-listed ones left out: a virus is an app
 * whose package the signature file names, a dangerous app one that asks for a permission it names.
 */
public class ScanTask extends AsyncTask<Void, String, Void> {
    /**
     * Application context, so the running task holds no activity.
     */
    public final Context context;
    public final ScanCallbackContract.Listener listener;
    public final List<AppInfo> virusList = new ArrayList<>();
    public final List<AppInfo> dangerousList = new ArrayList<>();

    /** The signature file: virus name by package, and the dangerous permissions. */
    public static class Signatures {
        public Map<String, String> viruses = Collections.emptyMap();
        public List<String> dangerousPermissions = Collections.emptyList();
    }

    public ScanTask(Context context, ScanCallbackContract.Listener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /**
     * If the asset fails to open or parse, the scan gets empty signatures and flags nothing.
     */
    public static Signatures loadSignatures(Context context) {
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("virus_signatures.json"))) {
            return new Gson().fromJson(reader, Signatures.class);
        } catch (Exception e) {
            e.printStackTrace();
            return new Signatures();
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        Signatures signatures = loadSignatures(context);
        // Packages the user exempted; they are skipped like system apps and this app.
        List<String> whiteList = AppPrefs.getPackages("list app white virus");
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_PERMISSIONS);
        String firstInfected = "";
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo pkg = packages.get(i);
            ApplicationInfo info = pkg.applicationInfo;
            // Skipped packages publish no progress, so the percentage can jump, and it ends below
            // 100 when the last packages are skipped.
            if (info == null || !AppUtils.isUserApp(info) || pkg.packageName.equals(context.getPackageName())
                    || whiteList.contains(pkg.packageName)) {
                continue;
            }
            AppInfo app = new AppInfo(String.valueOf(info.loadLabel(pm)), info.loadIcon(pm), info);
            // A package named as a virus goes only to virusList, even if it also asks for a
            // dangerous permission.
            if (signatures.viruses.containsKey(pkg.packageName)) {
                virusList.add(app);
                // Keeps the name of the first virus found; the string stays empty until then.
                if (firstInfected.isEmpty()) {
                    firstInfected = app.appName;
                }
            } else if (pkg.requestedPermissions != null
                    && !Collections.disjoint(Arrays.asList(pkg.requestedPermissions), signatures.dangerousPermissions)) {
                // One requested permission in the dangerous list is enough. Apps that request none
                // have a null array and are left out.
                dangerousList.add(app);
            }
            // Percent of all packages visited, using integer division: package 3 of 8 gives 300 /
            // 8 = 37.
            publishProgress(pkg.packageName, firstInfected, String.valueOf(dangerousList.size()),
                    String.valueOf((i + 1) * 100 / packages.size()));
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(String... values) {
        // The indexes follow publishProgress: package, first infected name, dangerous count,
        // percent.
        listener.updateScanProgress(values[0], values[1], values[2], values[3]);
    }

    @Override
    protected void onPostExecute(Void result) {
        // Passes the task's own lists, not copies.
        listener.onScanFinished(virusList, dangerousList);
    }
}
