/*
 * Callable that switches real-time protection on: it checks the protection switch on the settings
 * screen, stores true under the real-time protection preference and returns null.
 */
package d.d.a.a.a.i.setting;

import com.quameza.mobile.cache.cleanerfree.screen.setting.SettingActivity;
import app.util.GeneralUtils;
import app.ads.AppPrefs;

import java.util.concurrent.Callable;

public final class ProtectRealTimeTask implements Callable {

    public final SettingActivity activity;

    public ProtectRealTimeTask(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        // EnableProtectionTask is the caller shown here, passing an instance of this task to
        // SettingActivity.runTask.
        activity.swProtectRealTime.setChecked(true);
        GeneralUtils.putBooleanPref(AppPrefs.preferences, "protection real time", true);
        return null;
    }
}
