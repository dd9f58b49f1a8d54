/*
 * Dialog button handler for the settings screen that closes the dialog and sets the notification
 * switch back to checked.
 */
package d.d.a.a.a.i.setting;

import android.content.DialogInterface;

import com.quameza.mobile.cache.cleanerfree.screen.setting.SettingActivity;

public final class DismissNotificationListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public DismissNotificationListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // A programmatic setChecked also notifies the switch's change listener, if one is
        // attached.
        activity.swNotificationToggle.setChecked(true);
    }
}
