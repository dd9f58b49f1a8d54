/*
 * Guide screen: another activity calls showGuide with a system settings action, and this activity
 * shows the matching instruction text. onCreate compares the "action" extra against four Settings
 * action constants and falls back to the usage-access text for anything else, including a missing
 * extra. The close and OK views get CloseClickListener and FinishClickListener, each given this
 * activity.
 */
package com.quameza.mobile.cache.cleanerfree.screen.guildPermission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quameza.mobile.cache.cleanerfree.R;

import app.cache.permission.listener.CloseClickListener;
import app.cache.permission.listener.FinishClickListener;

/**
 * Shows over a system settings screen how to grant the permission it asks for.
 */
public class GuildPermissionActivity extends AppCompatActivity {

    /**
     * The action string is the only input and travels as the "action" extra read in onCreate.
     */
    public static void showGuide(Activity activity, String action) {
        activity.startActivity(new Intent(activity, GuildPermissionActivity.class).putExtra("action", action));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guild_permission);
        // May be null when the extra is absent. The comparisons below call equals on the
        // constants, so a null action reaches the default text instead of throwing.
        String action = getIntent().getStringExtra("action");
        // Usage access is the one settings screen left once the others are matched.
        int guide = R.string.guide_usage_access;
        if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(action)) {
            guide = R.string.guide_overlay;
        } else if (Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS.equals(action)) {
            guide = R.string.guide_notification;
        } else if (Settings.ACTION_MANAGE_WRITE_SETTINGS.equals(action)) {
            guide = R.string.guide_write_settings;
        } else if (Settings.ACTION_ACCESSIBILITY_SETTINGS.equals(action)) {
            guide = R.string.guide_accessibility;
        }
        ((TextView) findViewById(R.id.tv_content)).setText(guide);
        findViewById(R.id.ic_close).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.tv_ok).setOnClickListener(new FinishClickListener(this));
    }
}
