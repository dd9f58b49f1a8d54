/*
 * Callable that runs on the calling thread and returns null.
 */
package app.screen;

import android.content.Intent;

import com.quameza.mobile.cache.cleanerfree.screen.cleanNotification.NotificationCleanActivity;

import java.util.concurrent.Callable;

import app.ads.AppPrefs;

/**
 * Last step of feature 11: turns the notification cleaner on and opens its list.
 */
public final class NotificationGrantedTask implements Callable<Void> {
    public final ToolActivity activity;

    public NotificationGrantedTask(ToolActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() {
        // Records the notification cleaner as on before the screen starts, so the state is stored
        // even if the start does not go through.
        AppPrefs.setNotificationCleanState(true);
        // Started from the given ToolActivity through its startActivitySafe helper.
        ToolActivity.startActivitySafe(activity, new Intent(activity, NotificationCleanActivity.class));
        return null;
    }
}
