/*
 * Callable that runs on the calling thread and returns null after starting JunkFileActivity.
 */
package app.screen;

import android.content.Intent;

import com.quameza.mobile.cache.cleanerfree.screen.junkfile.JunkFileActivity;

import java.util.concurrent.Callable;

/**
 * Last step of feature 0: opens the junk files screen.
 */
public final class StorageGrantedTask implements Callable<Void> {
    public final ToolActivity activity;

    public StorageGrantedTask(ToolActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() {
        // Started through ToolActivity.startActivitySafe; the activity is only the launching
        // context.
        ToolActivity.startActivitySafe(activity, new Intent(activity, JunkFileActivity.class));
        return null;
    }
}
