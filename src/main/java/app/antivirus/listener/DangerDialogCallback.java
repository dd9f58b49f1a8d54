/*
 * Holds the dangerous-app list fragment for the detail dialog's listener; the row click listener
 * creates one per tap and hands it to the dialog.
 */
package app.antivirus.listener;

import com.quameza.mobile.cache.cleanerfree.dialog.DialogAppInfor;
import com.quameza.mobile.cache.cleanerfree.screen.antivirus.fragment.ListAppDangerousFragment;

public final class DangerDialogCallback implements DialogAppInfor.Listener {

    public final ListAppDangerousFragment fragment;

    public DangerDialogCallback(ListAppDangerousFragment fragment) {
        this.fragment = fragment;
    }

}
