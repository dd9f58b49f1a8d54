/*
 * Callable that runs on the calling thread and returns null after starting SplashLockActivity.
 */
package app.screen;

import android.content.Intent;

import com.quameza.mobile.cache.cleanerfree.lock.activities.main.SplashLockActivity;

import java.util.concurrent.Callable;

/**
 * Last step of feature 6: opens the app lock.
 */
public final class OverlayGrantedTask implements Callable<Void> {
    public final ToolActivity activity;

    public OverlayGrantedTask(ToolActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() {
        // Started through ToolActivity.startActivitySafe; the activity is only the launching
        // context.
        ToolActivity.startActivitySafe(activity, new Intent(activity, SplashLockActivity.class));
        return null;
    }
}
