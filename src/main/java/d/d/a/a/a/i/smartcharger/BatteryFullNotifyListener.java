/*
 * Shared stateless switch listener that stores each new checked state under the battery-full
 * notification preference key.
 */
package d.d.a.a.a.i.smartcharger;

import android.widget.CompoundButton;

import app.util.GeneralUtils;
import app.ads.AppPrefs;

public final class BatteryFullNotifyListener implements CompoundButton.OnCheckedChangeListener {

    public static final BatteryFullNotifyListener INSTANCE = new BatteryFullNotifyListener();

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Writes on every change, including changes made in code through setChecked.
        GeneralUtils.putBooleanPref(AppPrefs.preferences, "turn on notifi battery full", isChecked);
    }
}
