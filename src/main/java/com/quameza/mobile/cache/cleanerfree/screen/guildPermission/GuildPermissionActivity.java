package com.quameza.mobile.cache.cleanerfree.screen.guildPermission;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows over a system settings screen how to grant the permission it asks for.
 */
public class GuildPermissionActivity extends AppCompatActivity {

    public static void showGuide(Activity activity, String action) {
        activity.startActivity(new Intent(activity, GuildPermissionActivity.class).putExtra("action", action));
    }
}
