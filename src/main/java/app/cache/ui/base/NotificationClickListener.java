/*
 * Opens the app behind a listed notification when its row is tapped, by sending that
 * notification's own content PendingIntent from the notification-clean activity. Nothing happens
 * when the adapter has no listener, the row holds no notification item, or the notification
 * carries no content intent. A failed send is caught and its stack trace printed, so a tap on a
 * stale notification does not crash the screen.
 */
package app.cache.ui.base;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;

import com.quameza.mobile.cache.cleanerfree.adapter.NotificationCleanAdapter;
import com.quameza.mobile.cache.cleanerfree.screen.cleanNotification.NotificationCleanActivity;

import app.cache.cleaner.main.core.model.NotificationItem;
import app.notification.clean.NotificationCleanListener;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationCleanAdapter.ViewHolder holder;
    public final NotificationItem notification;

    @Override
    public final void onClick(View view) {
        NotificationCleanAdapter.Listener listener = holder.adapter.listener;
        if (listener != null) {
            NotificationCleanActivity activity = ((NotificationCleanListener) listener).activity;
            if (notification != null) {
                PendingIntent contentIntent = notification.statusBarNotification.getNotification().contentIntent;
                // The flag is merged into the sent intent as a fill-in.
                Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (contentIntent != null) {
                    try {
                        // PendingIntent.send throws CanceledException once the sender has
                        // cancelled the intent; the broad catch covers that and any other failure.
                        contentIntent.send(activity, 0, intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public NotificationClickListener(NotificationCleanAdapter.ViewHolder holder, NotificationItem notificationItem) {
        this.holder = holder;
        this.notification = notificationItem;
    }
}
