/*
 * Callable that turns on scanning of installed packages: it stores true under the install-scan
 * preference key, checks the install switch on the settings screen and returns null.
 */
package d.d.a.a.a.i.setting;

import com.quameza.mobile.cache.cleanerfree.screen.setting.SettingActivity;
import app.util.GeneralUtils;
import app.ads.AppPrefs;

import java.util.concurrent.Callable;

public final class InstallScanTask implements Callable {
    public final SettingActivity activity;

    public InstallScanTask(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        // The key string must match, character for character, wherever this preference is read.
        GeneralUtils.putBooleanPref(AppPrefs.preferences, "scan isntall apk", true);
        activity.swInstall.setChecked(true);
        return null;
    }
}
