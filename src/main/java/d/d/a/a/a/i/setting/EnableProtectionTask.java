/*
 * Callable that hands the settings activity a new ProtectRealTimeTask through runTask and returns
 * null.
 */
package d.d.a.a.a.i.setting;

import com.quameza.mobile.cache.cleanerfree.screen.setting.SettingActivity;

import java.util.concurrent.Callable;

public final class EnableProtectionTask implements Callable {
    public final SettingActivity activity;

    public EnableProtectionTask(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() throws Exception {
        // The actual switch and preference update happens in ProtectRealTimeTask, on whatever
        // thread runTask uses.
        activity.runTask(new ProtectRealTimeTask(activity));
        return null;
    }
}
