/*
 * Callable that runs on the calling thread and returns null after starting AntivirusActivity.
 */
package app.screen;

import android.content.Intent;

import com.quameza.mobile.cache.cleanerfree.screen.antivirus.AntivirusActivity;

import java.util.concurrent.Callable;

/**
 * Last step of feature 3: opens the antivirus screen.
 */
public final class StorageFeatureTask implements Callable<Void> {
    public final ToolActivity activity;

    public StorageFeatureTask(ToolActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() {
        // Started through ToolActivity.startActivitySafe; the activity is only the launching
        // context.
        ToolActivity.startActivitySafe(activity, new Intent(activity, AntivirusActivity.class));
        return null;
    }
}
