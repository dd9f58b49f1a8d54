package app.remover.common;

import android.content.DialogInterface;

import com.quameza.mobile.cache.cleanerfree.R;
import com.welrozo.duplicatefileremover.SettingActivity;

import app.remover.common.prefs.AppPreferences;

/**
 * Stores the language picked in the settings dialog and switches to it. languages holds the names
 * the dialog shows; the code of each stands at the same index of arrLanguageCode.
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
        AppPreferences.getInstance(activity).setLanguageIndex(which);
        dialog.dismiss();
        activity.changeLanguage(activity.getResources().getStringArray(R.array.arrLanguageCode)[which]);
    }
}
