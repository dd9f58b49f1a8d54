/*
 * Sorts loaded apps into network apps and other third-party apps for the notification-clean
 * settings screen, then restores their selection from the saved package names. Both lists are
 * cleared first, so a repeated load does not duplicate rows. Non-empty sections are made visible,
 * and each "all" switch is set by comparing selected counts to list sizes. Then the saved clean
 * state is applied and both adapters are refreshed.
 */
package app.notification.clean;

import android.view.View;

import com.quameza.mobile.cache.cleanerfree.screen.cleanNotification.NotificationCleanSettingActivity;

import app.model.AppInfo;
import app.ads.AppPrefs;
import app.task.AppListLoader;
import app.common.CleanType;

import java.util.List;

public final class SettingAppListCallback implements AppListLoader.AppListCallback {
    public final NotificationCleanSettingActivity activity;

    public SettingAppListCallback(NotificationCleanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAppsLoaded(List apps) {
        activity.networkApps.clear();
        activity.thirdApps.clear();

        // With nothing loaded, both lists stay empty and no section, switch or adapter is touched;
        // only the progress bar is hidden.
        if (!apps.isEmpty()) {
            for (AppInfo app : (List<AppInfo>) apps) {
                String pkg = app.info.packageName;
                boolean isNetworkApp = false;
                for (String networkPkg : CleanType.NETWORK_PACKAGES) {
                    // Matching ignores case, so an entry in NETWORK_PACKAGES that differs only in
                    // letter case still makes the app a network app.
                    if (networkPkg.equalsIgnoreCase(pkg)) {
                        isNetworkApp = true;
                        break;
                    }
                }
                if (isNetworkApp) {
                    activity.networkApps.add(app);
                } else {
                    activity.thirdApps.add(app);
                }
            }
            if (!activity.networkApps.isEmpty()) {
                activity.llNetworkApp.setVisibility(View.VISIBLE);
            }
            if (!activity.thirdApps.isEmpty()) {
                activity.llThirdApp.setVisibility(View.VISIBLE);
            }
            int checkedNetwork = 0;
            int checkedThird = 0;
            // Each saved package marks at most one app: the network list is searched first, and
            // the third-party list only when no network app matched; break stops at the first
            // match.
            for (String pkg : activity.selectedPackages) {
                boolean selected = false;
                for (AppInfo app : activity.networkApps) {
                    if (app.info.packageName.equalsIgnoreCase(pkg)) {
                        app.selected = true;
                        selected = true;
                        checkedNetwork++;
                        break;
                    }
                }
                if (!selected) {
                    for (AppInfo app : activity.thirdApps) {
                        if (app.info.packageName.equalsIgnoreCase(pkg)) {
                            app.selected = true;
                            checkedThird++;
                            break;
                        }
                    }
                }
            }
            // Example: 4 network apps with 4 matched saved packages turn the switch on, while 3
            // leave it off; an empty list with no matches gives 0 == 0, so its switch is checked
            // while its section stays hidden.
            activity.swNetworkAll.setChecked(checkedNetwork == activity.networkApps.size());
            activity.swThirdAppAll.setChecked(checkedThird == activity.thirdApps.size());
            activity.updateNotificationCleanState(AppPrefs.getNotificationCleanState());

            activity.networkAdapter.notifyDataSetChanged();
            activity.thirdAdapter.notifyDataSetChanged();
        }

        activity.mGoogleProgressBar.setVisibility(View.GONE);
    }
}
