/*
 * Splits a list of installed applications into a user group (type 0) and a system group (type 1)
 * for the app manager screen. Both groups are appended to the activity's group list, the adapter
 * is refreshed and the first group's expansion is toggled. The progress bar is hidden afterwards.
 * The list is untyped, and its elements are cast to ApplicationInfo as it is walked.
 */
package app.appmanager.listener;

import android.content.pm.ApplicationInfo;
import android.view.View;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.screen.appManager.AppManagerActivity;

import app.cache.cleaner.main.core.model.AppGroup;
import app.common.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class AppListPopulateTask implements Runnable {

    public final AppManagerActivity activity;
    public final List apps;

    public AppListPopulateTask(AppManagerActivity activity, List apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public final void run() {

        // With an empty list no groups are added and the adapter is left alone, but the progress
        // bar below is still hidden.
        if (apps.size() != 0) {

            int userCount = 0;
            AppGroup userGroup = new AppGroup();
            userGroup.title = activity.getString(R.string.user_app);
            // group type 0: user apps
            userGroup.type = 0;
            ArrayList<ApplicationInfo> userApps = new ArrayList<>();

            // User apps, except this app's own package, go into the user group; the system group
            // below uses its own test.
            for (ApplicationInfo applicationInfo : (List<ApplicationInfo>) apps) {
                if (AppUtils.isUserApp(applicationInfo) && !applicationInfo.packageName.equals(activity.getPackageName())) {
                    userCount++;
                    userApps.add(applicationInfo);
                }
            }
            userGroup.apps = userApps;
            // The count always equals userApps.size(), since both change together in the loop
            // above.
            userGroup.count = userCount;
            activity.groups.add(userGroup);
            int systemCount = 0;
            AppGroup systemGroup = new AppGroup();
            systemGroup.title = activity.getString(R.string.system_app);
            // group type 1: system apps
            systemGroup.type = 1;
            ArrayList<ApplicationInfo> systemApps = new ArrayList<>();

            for (ApplicationInfo applicationInfo : (List<ApplicationInfo>) apps) {
                // Example: 5 apps, of which 3 pass isUserApp and one of those is this app's own
                // package, give a user count of 2 and a system count of 2, so the own package
                // lands in neither group.
                if (!AppUtils.isUserApp(applicationInfo)) {
                    systemApps.add(applicationInfo);
                    systemCount++;
                }
            }

            systemGroup.apps = systemApps;
            systemGroup.count = systemCount;

            activity.groups.add(systemGroup);

            activity.adapter.notifyDataSetChanged();

            // Index 0 is the user group only if activity.groups was empty before this run, since
            // both groups are appended; calling this on an already expanded group collapses it.
            if (activity.mRecyclerView.isGroupExpanded(0)) {
                activity.mRecyclerView.collapseGroup(0);
            } else {
                activity.mRecyclerView.expandGroup(0);
            }

        }

        activity.mGoogleProgressBar.setVisibility(View.GONE);
    }
}
