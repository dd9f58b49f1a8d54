package app.remover.common;

import android.content.DialogInterface;

import com.welrozo.duplicatefileremover.SettingActivity;

/**
 * Stores the language picked in the settings dialog.
 */
public final class LanguageSelectListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;
    public final String[] languages;

    public LanguageSelectListener(SettingActivity activity, String[] languages) {
        this.activity = activity;
        this.languages = languages;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
