/*
 * Callable that, when called, asks the game boost activity to run a HideNotificationTask for that
 * same activity, then returns null.
 */
package app.cache.gameboost.listener;

import com.quameza.mobile.cache.cleanerfree.screen.gameboost.GameBoostActivity;

import java.util.concurrent.Callable;

public final class BoostStartTask implements Callable {
    public final GameBoostActivity activity;

    public BoostStartTask(GameBoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() throws Exception {
        activity.runTask(new HideNotificationTask(activity));
        return null;
    }
}
