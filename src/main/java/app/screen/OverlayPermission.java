/*
 * Dialog action for the draw-over-other-apps permission. It opens the system overlay settings for
 * this package under request code 113 and shows the matching guide. On return, ToolActivity runs
 * its queued tasks only if overlays are then allowed.
 */
package app.screen;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.quameza.mobile.cache.cleanerfree.dialog.DialogAskPermission;
import com.quameza.mobile.cache.cleanerfree.screen.guildPermission.GuildPermissionActivity;
import com.safedk.android.utils.Logger;

import app.util.GeneralUtils;

public final class OverlayPermission implements DialogAskPermission.ActionCallback {
    public final ToolActivity activity;

    public OverlayPermission(ToolActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // The data URI is "package:" followed by this app's package name, so the settings screen
        // opens on this app's own entry.
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(GeneralUtils.newBuilder("package:").append(activity.getPackageName()).toString()));
        startActivityForResultSafe(activity, intent, 113);
        GuildPermissionActivity.showGuide(activity, "android.settings.action.MANAGE_OVERLAY_PERMISSION");
    }

    /**
     * Always logs first, then starts the activity for a result only when the intent is non-null.
     */
    public static void startActivityForResultSafe(FragmentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/FragmentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
