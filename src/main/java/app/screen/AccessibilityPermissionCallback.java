package app.screen;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.quameza.mobile.cache.cleanerfree.dialog.DialogAskPermission;
import com.quameza.mobile.cache.cleanerfree.screen.guildPermission.GuildPermissionActivity;

/**
 * Dialog action that opens the accessibility settings, with the guide over them. The boost button
 * checks the service again when pressed, so no result is waited for.
 */
public final class AccessibilityPermissionCallback implements DialogAskPermission.ActionCallback {
    public final Activity activity;

    public AccessibilityPermissionCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        ToolActivity.startActivitySafe(activity, new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
        GuildPermissionActivity.showGuide(activity, Settings.ACTION_ACCESSIBILITY_SETTINGS);
    }
}
