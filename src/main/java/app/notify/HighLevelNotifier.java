/*
 * Listens for level readings and, when a reading is above 40 and AppUtils allows notifications,
 * shows notification 10005 through the shared NotificationHelper instance.
 */
package app.notify;

import android.content.Context;

import app.alert.NotificationHelper;
import app.common.AppUtils;
import app.monitor.LevelMonitor;

public final class HighLevelNotifier implements LevelMonitor.LevelListener {
    public final Context context;

    public HighLevelNotifier(Context context) {
        this.context = context;
    }

    @Override
    public final void onLevel(int level) {
        // The check is strictly greater than 40, so a reading of exactly 40 posts nothing.
        if (level > 40 && AppUtils.isNotificationAllowed()) {
            NotificationHelper.getInstance().showNotification(context, 10005);
        }
    }
}
