package app.screen;

import android.app.Activity;

import com.quameza.mobile.cache.cleanerfree.dialog.DialogAskPermission;

/**
 * Dialog action that opens the accessibility settings.
 */
public final class AccessibilityPermissionCallback implements DialogAskPermission.ActionCallback {
    public final Activity activity;

    public AccessibilityPermissionCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
    }
}
