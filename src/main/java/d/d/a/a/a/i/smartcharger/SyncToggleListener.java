/*
 * Sync switch listener for the smart charger screen that updates the sync indicator and saves the
 * new state, without changing any status text.
 */
package d.d.a.a.a.i.smartcharger;

import android.widget.CompoundButton;

import com.quameza.mobile.cache.cleanerfree.screen.smartCharger.SmartChargerActivity;
import app.ads.AppPrefs;

public final class SyncToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SmartChargerActivity activity;

    public SyncToggleListener(SmartChargerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {

        activity.setIndicator(activity.tvStatusSync, isChecked);

        // ChargerToggleListener writes false under this key when the master switch goes off, so
        // both must use the same key string.
        AppPrefs.saveBooleanSetting("recharger syncchonized", isChecked);
    }
}
