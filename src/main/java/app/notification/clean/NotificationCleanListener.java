/*
 * Implements the notification-clean adapter's listener for the notification clean activity,
 * holding that activity in a final field set once in the constructor.
 */
package app.notification.clean;

import com.quameza.mobile.cache.cleanerfree.adapter.NotificationCleanAdapter;
import com.quameza.mobile.cache.cleanerfree.screen.cleanNotification.NotificationCleanActivity;

public final class NotificationCleanListener implements NotificationCleanAdapter.Listener {
    public final NotificationCleanActivity activity;

    public NotificationCleanListener(NotificationCleanActivity activity) {
        this.activity = activity;
    }

}
