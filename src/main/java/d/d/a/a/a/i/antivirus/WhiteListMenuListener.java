/*
 * Popup menu handler for the antivirus screen: any item opens the app selection screen in the
 * virus white-list mode, started from the antivirus activity.
 */
package d.d.a.a.a.i.antivirus;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.quameza.mobile.cache.cleanerfree.screen.antivirus.AntivirusActivity;
import com.quameza.mobile.cache.cleanerfree.screen.listAppSelect.AppSelectActivity;

public final class WhiteListMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final AntivirusActivity activity;

    public WhiteListMenuListener(AntivirusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        AppSelectActivity.start(activity, AppSelectActivity.SelectMode.WHILE_LIST_VIRUS);
        // Returning true tells PopupMenu that the click was handled.
        return true;
    }
}
