/*
 * Stateless dialog click handler, shared through one INSTANCE, that hides the notification through
 * the ServiceManager singleton and saves false for the show-notification preference.
 */
package d.d.a.a.a.i.setting;

import android.content.DialogInterface;

import com.quameza.mobile.cache.cleanerfree.service.ServiceManager;
import app.util.GeneralUtils;
import app.ads.AppPrefs;

public final class NotificationManagerToggle implements DialogInterface.OnClickListener {
    public static final NotificationManagerToggle INSTANCE = new NotificationManagerToggle();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ServiceManager.instance.hideNotification();
        // The preference is written after the notification is hidden, so both end in the hidden
        // state.
        GeneralUtils.putBooleanPref(AppPrefs.preferences, "show hide notification manager", false);
    }
}
