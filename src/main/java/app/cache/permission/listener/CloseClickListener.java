/*
 * Click listener that closes the permission guide screen by finishing its activity, whatever view
 * was clicked.
 */
package app.cache.permission.listener;

import android.view.View;

import com.quameza.mobile.cache.cleanerfree.screen.guildPermission.GuildPermissionActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final GuildPermissionActivity activity;

    public CloseClickListener(GuildPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishing ends only this screen, so the screen beneath it in the task shows again.
        activity.finish();
    }
}
