/*
 * Binds a BraviRoActivity to the DialogSelection.SelectionListener interface by storing it in a
 * final field that is set once at construction.
 */
package app.braviro;

import com.quameza.mobile.cache.cleanerfree.dialog.DialogSelection;
import com.quameza.mobile.cache.cleanerfree.screen.braviro.BraviRoActivity;

public final class BraviRoSelectionListener implements DialogSelection.SelectionListener {
    public final BraviRoActivity activity;

    public BraviRoSelectionListener(BraviRoActivity braviRoActivity) {
        this.activity = braviRoActivity;
    }
}
