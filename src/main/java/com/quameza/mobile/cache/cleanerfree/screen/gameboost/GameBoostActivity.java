/*
 * Game booster screen: shows RAM usage and a four-column grid of the package names saved under
 * "list app game boost", with taps handled by AppIconListener. The grid adapter is rebuilt in each
 * onResume from AppPrefs, while RAM usage is checked once in onCreate through MemoryMonitor and
 * RamUsageListener. The "hide notification" checkbox stores false as soon as it is unticked.
 * Ticking it unticks it again and runs BoostStartTask instead, and runTask sends tasks through
 * runWithNotificationAccess.
 */
package com.quameza.mobile.cache.cleanerfree.screen.gameboost;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.adapter.AppIconAdapter;
import com.quameza.mobile.cache.cleanerfree.widget.circularprogressindicator.CircularProgressIndicator;

import java.util.concurrent.Callable;

import app.ads.AppPrefs;
import app.cache.gameboost.listener.AppIconListener;
import app.cache.gameboost.listener.BoostStartTask;
import app.cache.gameboost.listener.RamUsageListener;
import app.monitor.MemoryMonitor;
import app.screen.ToolActivity;
import app.util.GeneralUtils;

/**
 * Game booster: the saved games, each started after a boost.
 */
public class GameBoostActivity extends ToolActivity {
    public CheckBox cbHideNotification;
    public ImageView imIconApp;
    public ImageView imRocketBoost;
    public View llAnimationBoost;
    public CircularProgressIndicator prgRamUsed;
    public TextView tvRamUsed;
    public RecyclerView rcvGame;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_boost);
        ((TextView) findViewById(R.id.tv_toolbar)).setText(R.string.game_boost);
        cbHideNotification = findViewById(R.id.cb_hide_notification);
        imIconApp = findViewById(R.id.im_icon_app);
        imRocketBoost = findViewById(R.id.im_rocket_boost);
        llAnimationBoost = findViewById(R.id.ll_animation_boost);
        prgRamUsed = findViewById(R.id.prg_ram_used);
        tvRamUsed = findViewById(R.id.tv_ram_used);
        rcvGame = findViewById(R.id.rcv_game);
        rcvGame.setLayoutManager(new GridLayoutManager(this, 4));
        // The same preference key is read here and cleared in the click handler below; no true
        // value is written in this class.
        cbHideNotification.setChecked(AppPrefs.preferences.getBoolean("hide notification", false));
        cbHideNotification.setOnClickListener(v -> {
            if (!cbHideNotification.isChecked()) {
                GeneralUtils.putBooleanPref(AppPrefs.preferences, "hide notification", false);
                return;
            }
            // Ticked again by HideNotificationTask once the task may run.
            cbHideNotification.setChecked(false);
            try {
                // Any exception from the task is printed and dropped, leaving the box unticked.
                new BoostStartTask(this).call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Checked only when the screen is created, so the RAM figure is not refreshed on return to
        // this screen.
        MemoryMonitor.check(this, new RamUsageListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each return, so games picked in AppSelectActivity show.
        rcvGame.setAdapter(new AppIconAdapter(AppPrefs.getPackages("list app game boost"), new AppIconListener(this)));
    }

    /**
     * Hiding notifications works through the notification listener, so the task waits for that
     * access.
     */
    public void runTask(Callable task) throws Exception {
        // Exceptions from runWithNotificationAccess reach the caller unchanged.
        runWithNotificationAccess(task);
    }
}
