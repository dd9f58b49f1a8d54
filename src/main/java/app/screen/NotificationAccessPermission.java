/*
 * Action run when the user agrees in the dialog for notification-listener access. It opens the
 * system listener settings for a result under request code 114, then shows the guide for that
 * screen. On return, ToolActivity.onActivityResult checks access again for code 114 before it runs
 * the queued tasks.
 */
package app.screen;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.quameza.mobile.cache.cleanerfree.dialog.DialogAskPermission;
import com.quameza.mobile.cache.cleanerfree.screen.guildPermission.GuildPermissionActivity;
import com.safedk.android.utils.Logger;

public final class NotificationAccessPermission implements DialogAskPermission.ActionCallback {
    public final ToolActivity activity;

    public NotificationAccessPermission(ToolActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        startActivityForResultSafe(activity, new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 114);
        GuildPermissionActivity.showGuide(activity, "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
    }

    /**
     * Logs the call, then starts the activity for a result only if the intent is non-null.
     */
    public static void startActivityForResultSafe(FragmentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/FragmentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
