/*
 * Master switch for the smart charger. It saves its own state, sets the Wi-Fi and brightness
 * switches to match, and enables or disables all four sub-switches. Turning it off also forces
 * sync and Bluetooth off, saves false for both and dims the settings block. Turning it on leaves
 * their checked state as it was.
 */
package d.d.a.a.a.i.smartcharger;

import android.widget.CompoundButton;

import com.quameza.mobile.cache.cleanerfree.screen.smartCharger.SmartChargerActivity;
import app.util.GeneralUtils;
import app.ads.AppPrefs;

public final class ChargerToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SmartChargerActivity activity;

    public ChargerToggleListener(SmartChargerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {

        GeneralUtils.putBooleanPref(AppPrefs.preferences, "on off smart charger", isChecked);
        activity.swWifi.setChecked(isChecked);
        activity.swBrightness.setChecked(isChecked);

        activity.swWifi.setEnabled(isChecked);
        activity.swBrightness.setEnabled(isChecked);
        activity.swSynchronized.setEnabled(isChecked);
        activity.swBluetooth.setEnabled(isChecked);

        // These keys are saved here as well as through the sub-switches' checked state, so the
        // stored values match even when no sub-listener runs.
        AppPrefs.saveBooleanSetting("recharger wifi", isChecked);
        AppPrefs.saveBooleanSetting("recharger brightness", isChecked);

        // The early return skips the sync and Bluetooth reset below, so switching on never changes
        // those two.
        if (isChecked) {
            activity.llSettingsCharger.setEnabled(true);
            activity.llSettingsCharger.setAlpha(1.0f);
            return;
        }

        activity.swSynchronized.setChecked(false);
        activity.swBluetooth.setChecked(false);
        AppPrefs.saveBooleanSetting("recharger bluetooth", false);
        AppPrefs.saveBooleanSetting("recharger syncchonized", false);

        activity.llSettingsCharger.setEnabled(false);
        // An alpha of 0.6 marks the block as disabled, and the on branch restores 1.0.
        activity.llSettingsCharger.setAlpha(0.6f);
    }
}
