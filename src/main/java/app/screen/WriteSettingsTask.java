/*
 * Last check on the SMART_CHARGE path, run after usage access. It queues WriteSettingsGrantedTask
 * and runs it at once when writing settings is allowed. Otherwise it shows the write-settings
 * dialog, whose result under code 115 runs the queue.
 */
package app.screen;

import android.os.Build;
import android.provider.Settings;

import com.quameza.mobile.cache.cleanerfree.dialog.DialogAskPermission;

import java.util.concurrent.Callable;

public final class WriteSettingsTask implements Callable<Void> {
    public final ToolActivity activity;

    public WriteSettingsTask(ToolActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Void call() {
        WriteSettingsGrantedTask task = new WriteSettingsGrantedTask(activity);
        // Does the same clear-then-add as ToolActivity's runWith methods, so only this task waits
        // for the grant.
        activity.pendingTasks.clear();
        activity.pendingTasks.add(task);
        if (Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(activity)) {
            task.call();
        } else {
            DialogAskPermission.newInstance("android.settings.action.MANAGE_WRITE_SETTINGS", new WriteSettingsPermission(activity)).show(activity.getSupportFragmentManager(), DialogAskPermission.class.getName());
        }
        return null;
    }
}
