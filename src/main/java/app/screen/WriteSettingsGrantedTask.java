package app.screen;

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
        return null;
    }
}
