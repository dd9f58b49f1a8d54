/*
 * Opens a detail dialog for a tapped row of the dangerous-app list. A tap records its position on
 * the fragment and reads that app from the fragment's list. It then gives a new dialog the app and
 * a callback bound to the same fragment, and shows the dialog.
 */
package app.antivirus.listener;

import com.quameza.mobile.cache.cleanerfree.adapter.AppSelectAdapter;
import com.quameza.mobile.cache.cleanerfree.dialog.DialogAppInfor;
import com.quameza.mobile.cache.cleanerfree.screen.antivirus.fragment.ListAppDangerousFragment;

import app.model.AppInfo;

public final class DangerAppClickListener implements AppSelectAdapter.OnItemClickListener {

    public final ListAppDangerousFragment fragment;

    public DangerAppClickListener(ListAppDangerousFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        // Set before the dialog opens, because the callback only receives the fragment, so this
        // field is their shared record of which row was tapped.
        fragment.selectedPosition = position;
        AppInfo app = fragment.apps.get(position);

        // A fresh callback is built for every tap, each bound to the same fragment.
        DangerDialogCallback callback = new DangerDialogCallback(fragment);
        DialogAppInfor detail = new DialogAppInfor();
        detail.appInfo = app;
        detail.listener = callback;
        detail.show(fragment.getFragmentManager(), "");
    }
}
