package app.shared.core.base.util.helper.notification;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.quameza.mobile.cache.cleanerfree.screen.guildPermission.GuildPermissionActivity;

import app.common.AppUtils;

/**
 * Asks for notification access for an activity.
 */
public class NotificationAccessHelper {
    public final Activity activity;

    public NotificationAccessHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean hasAccess() {
        return AppUtils.hasNotificationAccess(activity);
    }

    /**
     * Opens the system's notification access list, with the guide on how to grant it over it.
     */
    public void openSettings() {
        activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        GuildPermissionActivity.showGuide(activity, Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
    }
}
