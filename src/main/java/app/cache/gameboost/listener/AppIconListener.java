/*
 * Click listener for the app icon adapter on the game boost screen; it declares only the activity
 * reference it is built with.
 */
package app.cache.gameboost.listener;

import com.quameza.mobile.cache.cleanerfree.adapter.AppIconAdapter;
import com.quameza.mobile.cache.cleanerfree.screen.gameboost.GameBoostActivity;

public final class AppIconListener implements AppIconAdapter.OnItemClickListener {
    public final GameBoostActivity activity;

    public AppIconListener(GameBoostActivity activity) {
        this.activity = activity;
    }
}
