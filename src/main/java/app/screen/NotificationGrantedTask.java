package app.screen;

import java.util.concurrent.Callable;

/**
 * Last step of feature 11: turns the notification cleaner on and opens its list.
 */
public final class NotificationGrantedTask implements Callable<Void> {
    public final ToolActivity activity;

    public NotificationGrantedTask(ToolActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() {
        return null;
    }
}
