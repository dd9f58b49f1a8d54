/*
 * Dialog action for usage access. It opens the system usage-access settings for a result under
 * code 112 and shows the guide for that screen. On return, ToolActivity checks usage access again
 * before it runs the pending tasks.
 */
package app.screen;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.quameza.mobile.cache.cleanerfree.dialog.DialogAskPermission;
import com.quameza.mobile.cache.cleanerfree.screen.guildPermission.GuildPermissionActivity;
import com.safedk.android.utils.Logger;

public final class UsageAccessPermission implements DialogAskPermission.ActionCallback {
    public final ToolActivity activity;

    public UsageAccessPermission(ToolActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        startActivityForResultSafe(activity, new Intent("android.settings.USAGE_ACCESS_SETTINGS"), 112);
        GuildPermissionActivity.showGuide(activity, "android.settings.USAGE_ACCESS_SETTINGS");
    }

    /**
     * Logs the call, then starts the activity for a result only when the intent is non-null.
     */
    public static void startActivityForResultSafe(FragmentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/FragmentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
