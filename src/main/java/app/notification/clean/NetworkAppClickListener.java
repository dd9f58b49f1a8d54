/*
 * Keeps the network-apps "all" switch in step with row taps. If the tapped app is not selected,
 * the switch turns off. If it is selected, the switch turns on only after the whole list is
 * checked.
 */
package app.notification.clean;

import com.quameza.mobile.cache.cleanerfree.adapter.AppSelectAdapter;
import com.quameza.mobile.cache.cleanerfree.screen.cleanNotification.NotificationCleanSettingActivity;

import app.model.AppInfo;

public final class NetworkAppClickListener implements AppSelectAdapter.OnItemClickListener {
    public final NotificationCleanSettingActivity activity;

    public NetworkAppClickListener(NotificationCleanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {

        if (activity.networkApps.get(position).selected) {
            // the switch is only turned on once every app is selected
            for (AppInfo app : activity.networkApps) {
                if (!app.selected) {
                    // Example: with 3 apps where the tapped one is selected but another is not,
                    // this returns and leaves the switch in whatever state it was.
                    return;
                }
            }
            activity.swNetworkAll.setChecked(true);
        } else {
            activity.swNetworkAll.setChecked(false);
        }
    }
}
