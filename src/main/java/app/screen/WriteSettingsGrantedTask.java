/*
 * Callable that runs on the calling thread and returns null after starting SmartChargerActivity.
 */
package app.screen;

import android.content.Intent;

import com.quameza.mobile.cache.cleanerfree.screen.smartCharger.SmartChargerActivity;

import java.util.concurrent.Callable;

/**
 * Last step of feature 7: opens the smart charger.
 */
public final class WriteSettingsGrantedTask implements Callable<Void> {
    public final ToolActivity activity;

    public WriteSettingsGrantedTask(ToolActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() {
        // Started through ToolActivity.startActivitySafe; the held activity is only the launching
        // context.
        ToolActivity.startActivitySafe(activity, new Intent(activity, SmartChargerActivity.class));
        return null;
    }
}
