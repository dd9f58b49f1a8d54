/*
 * Ticks the hide notification checkbox on the game boost screen and stores true under the "hide
 * notification" preference key, so the box and the saved setting agree; returns null.
 */
package app.cache.gameboost.listener;

import com.quameza.mobile.cache.cleanerfree.screen.gameboost.GameBoostActivity;

import java.util.concurrent.Callable;

import app.ads.AppPrefs;
import app.util.GeneralUtils;

public final class HideNotificationTask implements Callable<Object> {
    public final GameBoostActivity activity;

    public HideNotificationTask(GameBoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() {
        activity.cbHideNotification.setChecked(true);
        GeneralUtils.putBooleanPref(AppPrefs.preferences, "hide notification", true);
        return null;
    }
}
