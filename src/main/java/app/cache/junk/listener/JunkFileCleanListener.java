/*
 * Clean listener for the junk file screen; it keeps only the activity reference it is built with.
 */
package app.cache.junk.listener;

import com.quameza.mobile.cache.cleanerfree.screen.junkfile.JunkFileActivity;

public final class JunkFileCleanListener implements JunkFileActivity.CleanListener {
    public final JunkFileActivity activity;

    public JunkFileCleanListener(JunkFileActivity activity) {
        this.activity = activity;
    }
}
