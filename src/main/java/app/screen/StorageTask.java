/*
 * Queued step that, when run, goes into ToolActivity's storage-permission check with a
 * StorageGrantedTask as the task waiting on that grant.
 */
package app.screen;

import java.util.concurrent.Callable;

public final class StorageTask implements Callable<Void> {
    public final ToolActivity activity;

    public StorageTask(ToolActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Void call() throws Exception {
        activity.runWithStoragePermission(new StorageGrantedTask(activity));
        return null;
    }
}
