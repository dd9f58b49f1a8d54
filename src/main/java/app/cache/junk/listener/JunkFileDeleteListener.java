package app.cache.junk.listener;

import com.quameza.mobile.cache.cleanerfree.screen.junkfile.JunkFileActivity;

/**
 * Holds the junk file screen; declares no delete callback of its own.
 */
public final class JunkFileDeleteListener implements JunkFileActivity.DeleteListener {
    public final JunkFileActivity activity;

    public JunkFileDeleteListener(JunkFileActivity activity) {
        this.activity = activity;
    }
}
