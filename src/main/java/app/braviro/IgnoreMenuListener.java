/*
 * Handles a popup menu click on the booster screen by opening the app selection screen in IGNORE
 * mode. It returns true for every item, marking the click consumed, and never checks which item
 * was tapped.
 */
package app.braviro;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.quameza.mobile.cache.cleanerfree.screen.listAppSelect.AppSelectActivity;
import com.quameza.mobile.cache.cleanerfree.screen.braviro.BraviRoActivity;

public final class IgnoreMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final BraviRoActivity activity;

    public IgnoreMenuListener(BraviRoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        AppSelectActivity.start(activity, AppSelectActivity.SelectMode.IGNORE);
        return true;
    }
}
