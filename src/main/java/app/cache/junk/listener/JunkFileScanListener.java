package app.cache.junk.listener;

import com.quameza.mobile.cache.cleanerfree.screen.junkfile.JunkFileActivity;

/**
 * Holds the junk file screen; declares no scan callback of its own.
 */
public final class JunkFileScanListener implements JunkFileActivity.ScanListener {
    public final JunkFileActivity activity;

    public JunkFileScanListener(JunkFileActivity activity) {
        this.activity = activity;
    }
}
