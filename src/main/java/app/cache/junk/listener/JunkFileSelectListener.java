package app.cache.junk.listener;

import com.quameza.mobile.cache.cleanerfree.screen.junkfile.JunkFileActivity;

/**
 * Holds the junk file screen; declares no select callback of its own.
 */
public final class JunkFileSelectListener implements JunkFileActivity.SelectListener {
    public final JunkFileActivity activity;

    public JunkFileSelectListener(JunkFileActivity activity) {
        this.activity = activity;
    }
}
