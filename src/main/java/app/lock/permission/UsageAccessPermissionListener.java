/*
 * When the permission dialog's action is taken, opens the system Usage Access settings screen for
 * a result with request code 1 on the SplashLockActivity. It then shows the guide activity for
 * that same settings action. The static helper logs a fixed trace line before launching.
 */
package app.lock.permission;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.quameza.mobile.cache.cleanerfree.dialog.DialogAskPermission;
import com.quameza.mobile.cache.cleanerfree.lock.activities.main.SplashLockActivity;
import com.quameza.mobile.cache.cleanerfree.screen.guildPermission.GuildPermissionActivity;
import com.safedk.android.utils.Logger;

public final class UsageAccessPermissionListener implements DialogAskPermission.ActionCallback {
    public final SplashLockActivity activity;

    public UsageAccessPermissionListener(SplashLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // The same action string is passed to the guide below, so both refer to one settings
        // screen.
        Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
        startActivityForResultSafely(activity, intent, 1);
        GuildPermissionActivity.showGuide(activity, "android.settings.USAGE_ACCESS_SETTINGS");
    }

    // Logs the call and skips it when there is no intent.
    public static void startActivityForResultSafely(FragmentActivity fragmentActivity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/FragmentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragmentActivity.startActivityForResult(intent, requestCode);
    }
}
