/*
 * Keeps the third-party-apps "all" switch in step with row taps. If the tapped app is not
 * selected, the switch turns off. If it is selected, the switch turns on only after the whole list
 * is checked.
 */
package app.notification.clean;

import com.quameza.mobile.cache.cleanerfree.adapter.AppSelectAdapter;
import com.quameza.mobile.cache.cleanerfree.screen.cleanNotification.NotificationCleanSettingActivity;

import app.model.AppInfo;

public final class ThirdAppClickListener implements AppSelectAdapter.OnItemClickListener {
    public final NotificationCleanSettingActivity activity;

    public ThirdAppClickListener(NotificationCleanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        if (activity.thirdApps.get(position).selected) {
            // the switch is only turned on once every app is selected
            for (AppInfo app : activity.thirdApps) {
                if (!app.selected) {
                    // Example: with 4 apps where the tapped one is selected and one other is not,
                    // this returns and leaves the switch in whatever state it was.
                    return;
                }
            }
            activity.swThirdAppAll.setChecked(true);
        } else {
            activity.swThirdAppAll.setChecked(false);
        }
    }
}
