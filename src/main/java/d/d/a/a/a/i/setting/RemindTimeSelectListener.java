/*
 * Handles a choice in the reminder-interval dialog: it shows the chosen label on the settings
 * screen, maps the position to a day count, then schedules or cancels the junk-file reminder alarm
 * to match.
 */
package d.d.a.a.a.i.setting;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import com.quameza.mobile.cache.cleanerfree.screen.setting.SettingActivity;
import app.ads.AppPrefs;
import app.common.AppUtils;

public final class RemindTimeSelectListener implements DialogInterface.OnClickListener {

    public final SettingActivity activity;
    public final ArrayAdapter adapter;

    public RemindTimeSelectListener(SettingActivity activity, ArrayAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The adapter must hold String items in the same order as the position mapping below, or
        // the cast fails or the wrong label is shown.
        String item = (String) adapter.getItem(which);
        activity.tvTimeRemind.setText(item);
        // Positions 0 to 3 map to 1, 3 and 7 days and 0 for off; any other position leaves the
        // stored value unchanged.
        if (which == 0) {
            AppPrefs.setRemindDays(1);
        } else if (which == 1) {
            AppPrefs.setRemindDays(3);
        } else if (which == 2) {
            AppPrefs.setRemindDays(7);
        } else if (which == 3) {
            AppPrefs.setRemindDays(0);
        }
        // The stored value is read back, so picking position 2 stores 7 and schedules the alarm,
        // while position 3 stores 0 and cancels it.
        if (AppPrefs.getRemindDays() != 0) {
            AppPrefs.scheduleAlarm(activity, "alarm junk file", AppUtils.createAlarmData(true));
        } else {
            AppPrefs.cancelAlarm(activity, "alarm junk file");
        }
    }
}
