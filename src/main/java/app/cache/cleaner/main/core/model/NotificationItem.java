package app.cache.cleaner.main.core.model;

import android.graphics.Bitmap;
import android.service.notification.StatusBarNotification;

/**
 * A notification the cleaner took out of the shade, with its app's icon.
 */
public class NotificationItem {
    public final StatusBarNotification statusBarNotification;
    public final Bitmap icon;

    public NotificationItem(StatusBarNotification statusBarNotification, Bitmap icon) {
        this.statusBarNotification = statusBarNotification;
        this.icon = icon;
    }
}
