/*
 * Binds a BraviRoActivity to the DialogSelection.Callback interface by storing it in a final field
 * that is set once at construction.
 */
package app.braviro;

import com.quameza.mobile.cache.cleanerfree.dialog.DialogSelection;
import com.quameza.mobile.cache.cleanerfree.screen.braviro.BraviRoActivity;

public final class BraviRoDialogCallback implements DialogSelection.Callback {
    public final BraviRoActivity activity;

    public BraviRoDialogCallback(BraviRoActivity braviRoActivity) {
        this.activity = braviRoActivity;
    }
}
