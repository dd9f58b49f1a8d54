/*
 * Saves the do-not-disturb end time picked in a time dialog to preferences and shows it on screen
 * as HH:MM.
 */
package app.notdisturb;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.ads.AppPrefs;

import com.quameza.mobile.cache.cleanerfree.screen.notDissturb.NotDissturbActivity;

public final class EndTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final NotDissturbActivity activity;

    public EndTimeListener(NotDissturbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Time is stored as HHMM
        AppPrefs.preferences.edit().putInt("not dissturb end", (hourOfDay * 100) + minute).apply();
        // Values are zero-padded for display; for example, 7 and 5 show as "07:05", while the
        // stored value for that time is 705.
        String hourText = String.format("%02d", hourOfDay);
        String minuteText = String.format("%02d", minute);
        activity.tvDNDStopSecond.setText(hourText + ":" + minuteText);
    }
}
