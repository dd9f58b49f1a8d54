package app.shared.core.base.util.helper.notification;

import android.app.Activity;

/**
 * Asks for notification access for an activity.
 */
public class NotificationAccessHelper {
    public final Activity activity;

    public NotificationAccessHelper(Activity activity) {
        this.activity = activity;
    }
}
