/*
 * Receives the loaded app list for the selection screen and copies it into the activity's own
 * list. Apps whose package names are already in the activity's selected set are marked selected
 * and moved to the top. The listener then refreshes the adapter and replaces the progress bar with
 * the list. It reads and writes the activity's fields directly, so those fields must be set up
 * before loading ends.
 */
package app.cache.appselect.listener;

import android.view.View;

import com.quameza.mobile.cache.cleanerfree.screen.listAppSelect.AppSelectActivity;

import app.model.AppInfo;
import app.task.AppListLoader;

import java.util.Collections;
import java.util.List;

public final class AppSelectLoadListener implements AppListLoader.AppListCallback {
    public final AppSelectActivity activity;

    public AppSelectLoadListener(AppSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppsLoaded(List apps) {
        if (activity.appList != null) {
            activity.appList.clear();
            activity.appList.addAll(apps);
            // With nothing preselected, marking and sorting are skipped and the loaded order
            // stays.
            if (!activity.selectedPackages.isEmpty()) {
                for (AppInfo app : activity.appList) {
                    for (String pkg : activity.selectedPackages) {
                        if (app.info.packageName.equals(pkg)) {
                            app.selected = true;
                            break;
                        }
                    }
                }

                // Collections.sort is stable, so selected apps move first and each group keeps its
                // loaded order.
                Collections.sort(activity.appList, SelectedFirstComparator.INSTANCE);
            }
            activity.adapter.notifyDataSetChanged();
        }
        // Runs even when the activity has no list, so the spinner is always hidden once loading
        // ends.
        activity.rcvApp.setVisibility(View.VISIBLE);
        activity.mGoogleProgressBar.setVisibility(View.GONE);
    }
}
