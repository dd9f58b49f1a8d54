/*
 * Callable that turns on scanning when packages are uninstalled: it stores true under the
 * uninstall-scan preference key, checks the uninstall switch on the settings screen and returns
 * null.
 */
package d.d.a.a.a.i.setting;

import com.quameza.mobile.cache.cleanerfree.screen.setting.SettingActivity;
import app.util.GeneralUtils;
import app.ads.AppPrefs;

import java.util.concurrent.Callable;

public final class UninstallScanTask implements Callable {
    public final SettingActivity activity;

    public UninstallScanTask(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        // The key string must match, character for character, wherever this preference is read.
        GeneralUtils.putBooleanPref(AppPrefs.preferences, "scan uninstaill apk", true);
        activity.swUninstall.setChecked(true);
        return null;
    }
}
