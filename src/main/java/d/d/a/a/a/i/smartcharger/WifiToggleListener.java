/*
 * Keeps the smart charger's Wi-Fi row in step with its switch: the status text reads on or off,
 * the indicator follows the state, and the choice is saved.
 */
package d.d.a.a.a.i.smartcharger;

import android.widget.CompoundButton;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.screen.smartCharger.SmartChargerActivity;
import app.ads.AppPrefs;

public final class WifiToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SmartChargerActivity activity;

    public WifiToggleListener(SmartChargerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {

        activity.tvStatusWifi.setText(activity.getString(isChecked ? R.string.on : R.string.off));
        activity.setIndicator(activity.tvStatusWifi, isChecked);

        // ChargerToggleListener also writes this key whenever the master switch changes, so both
        // must use the same key string.
        AppPrefs.saveBooleanSetting("recharger wifi", isChecked);
    }
}
