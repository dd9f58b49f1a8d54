/*
 * Keeps the smart charger's Bluetooth row in step with its switch: the status text reads on or
 * off, the indicator follows the state, and the choice is saved.
 */
package d.d.a.a.a.i.smartcharger;

import android.widget.CompoundButton;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.screen.smartCharger.SmartChargerActivity;
import app.ads.AppPrefs;

public final class BluetoothToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SmartChargerActivity activity;

    public BluetoothToggleListener(SmartChargerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {

        activity.tvStatusBluetooth.setText(activity.getString(isChecked ? R.string.on : R.string.off));
        activity.setIndicator(activity.tvStatusBluetooth, isChecked);

        // ChargerToggleListener writes this same key directly when the charger is turned off, so
        // both places must use an identical key string.
        AppPrefs.saveBooleanSetting("recharger bluetooth", isChecked);
    }
}
