/*
 * Click handler for the toolbar back button that passes each click to the owning ToolActivity's
 * back-press handling.
 */
package app.screen;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final ToolActivity activity;

    public BackClickListener(ToolActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
