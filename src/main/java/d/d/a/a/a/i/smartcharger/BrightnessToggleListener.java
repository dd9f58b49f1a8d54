/*
 * Brightness switch listener for the smart charger screen that updates the brightness indicator
 * and saves the state; unlike the Wi-Fi and Bluetooth listeners, it changes no status text.
 */
package d.d.a.a.a.i.smartcharger;

import android.widget.CompoundButton;

import com.quameza.mobile.cache.cleanerfree.screen.smartCharger.SmartChargerActivity;
import app.ads.AppPrefs;

public final class BrightnessToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SmartChargerActivity activity;

    public BrightnessToggleListener(SmartChargerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {

        activity.setIndicator(activity.tvStatusBrightness, isChecked);

        // ChargerToggleListener writes this same key whenever the master switch changes.
        AppPrefs.saveBooleanSetting("recharger brightness", isChecked);
    }
}
