/*
 * Refreshes the clean notification from the activity's list when notifications are allowed, using
 * the first entry's icon and the list size as its count.
 */
package app.notification.clean;

import com.quameza.mobile.cache.cleanerfree.screen.cleanNotification.NotificationCleanActivity;

import app.alert.NotificationHelper;
import app.common.AppUtils;

public final class NotificationUpdateTask implements Runnable {

    public final NotificationCleanActivity activity;

    public NotificationUpdateTask(NotificationCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (AppUtils.isNotificationAllowed()) {
            // Element 0 is read without a size check, so the activity's list must be non-empty
            // whenever this runs while notifications are allowed.
            NotificationHelper.getInstance().showCleanNotification(
                    activity.notifications.get(0).icon, activity.notifications.size());
        }
    }
}
