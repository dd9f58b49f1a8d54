/*
 * Shows notification 10006 through NotificationHelper when a level reading is below 20 and
 * AppUtils allows notifications.
 */
package app.notify;

import android.content.Context;

import app.alert.NotificationHelper;
import app.common.AppUtils;
import app.monitor.LevelMonitor;

public final class LowLevelNotifier implements LevelMonitor.LevelListener {
    public final Context context;

    public LowLevelNotifier(Context context) {
        this.context = context;
    }

    @Override
    public final void onLevel(int level) {
        // A reading of 20 does not trigger this; a reading of 19 does.
        if (level < 20 && AppUtils.isNotificationAllowed()) {
            NotificationHelper.getInstance().showNotification(context, 10006);
        }
    }
}
