package app.screen;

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
        return null;
    }
}
