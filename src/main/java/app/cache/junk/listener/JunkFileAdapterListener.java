/*
 * Item listener for the adapter base on the junk file screen; it declares only the activity
 * reference it is built with.
 */
package app.cache.junk.listener;

import com.quameza.mobile.cache.cleanerfree.screen.junkfile.JunkFileActivity;

import app.cache.ui.base.ItemAdapterBase;

public class JunkFileAdapterListener implements ItemAdapterBase.ItemListener {
    public final JunkFileActivity activity;

    public JunkFileAdapterListener(JunkFileActivity activity) {
        this.activity = activity;
    }
}
