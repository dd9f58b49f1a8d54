/*
 * Second step of the APP_LOCK path: once overlay permission is held, it puts OverlayGrantedTask
 * behind ToolActivity's usage-access check.
 */
package app.screen;

import java.util.concurrent.Callable;

public final class UsageAccessTask implements Callable<Void> {
    public final ToolActivity activity;

    public UsageAccessTask(ToolActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Void call() throws Exception {
        activity.runWithUsageAccess(new OverlayGrantedTask(activity));
        return null;
    }
}
