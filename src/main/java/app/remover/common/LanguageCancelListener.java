/*
 * Dialog button action that only dismisses the dialog. The stored language stays unchanged, and
 * the held activity is never used.
 */
package app.remover.common;

import android.content.DialogInterface;

import com.welrozo.duplicatefileremover.SettingActivity;

/**
 * Closes the language dialog.
 */
public final class LanguageCancelListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public LanguageCancelListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
