/*
 * Dialog action that asks the system for read and write external storage together under request
 * code 111, one of the codes onRequestPermissionsResult handles.
 */
package app.screen;

import androidx.core.app.ActivityCompat;

import com.quameza.mobile.cache.cleanerfree.dialog.DialogAskPermission;

public final class StoragePermission implements DialogAskPermission.ActionCallback {
    public final ToolActivity activity;

    public StoragePermission(ToolActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // On return, only the first result is checked, which is the read permission.
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 111);
    }
}
