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
        AppSelectActivity current = activity;
        List<AppInfo> activityAppList = current.appList;
        // With no list, loading only toggles the views below.
        if (activityAppList != null) {
            // Contents are replaced in place, keeping the same list object.
            activityAppList.clear();
            current.appList.addAll(apps);
            // Marks previously chosen packages; the first match for each app ends the inner
            // search.
            if (!current.selectedPackages.isEmpty()) {
                for (AppInfo app : current.appList) {
                    for (String pkg : current.selectedPackages) {
                        if (app.info.packageName.equals(pkg)) {
                            app.selected = true;
                            break;
                        }
                    }
                }

                // The sort is stable, so load order holds within the selected and unselected
                // groups.
                Collections.sort(current.appList, SelectedFirstComparator.INSTANCE);
            }
            current.adapter.notifyDataSetChanged();
        }
        // Runs whether or not the list was filled.
        current.rcvApp.setVisibility(View.VISIBLE);
        current.mGoogleProgressBar.setVisibility(View.GONE);
    }
}
