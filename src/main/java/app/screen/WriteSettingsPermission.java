/*
 * Dialog action for changing system settings. It opens the write-settings screen for this package
 * under request code 115 and shows the matching guide. ToolActivity runs the pending tasks on
 * return only if Settings.System.canWrite then reports true.
 */
package app.screen;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.quameza.mobile.cache.cleanerfree.dialog.DialogAskPermission;
import com.quameza.mobile.cache.cleanerfree.screen.guildPermission.GuildPermissionActivity;
import com.safedk.android.utils.Logger;

import app.util.GeneralUtils;

public final class WriteSettingsPermission implements DialogAskPermission.ActionCallback {
    public final ToolActivity activity;

    public WriteSettingsPermission(ToolActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        // The URI is "package:" followed by this app's package name, which points the settings
        // screen at this app.
        intent.setData(Uri.parse(GeneralUtils.newBuilder("package:").append(activity.getPackageName()).toString()));
        startActivityForResultSafe(activity, intent, 115);
        GuildPermissionActivity.showGuide(activity, "android.settings.action.MANAGE_WRITE_SETTINGS");
    }

    /**
     * A null intent is skipped after the call is logged.
     */
    public static void startActivityForResultSafe(FragmentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/FragmentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
