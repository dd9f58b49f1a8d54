package com.quameza.mobile.cache.cleanerfree.screen.gameboost;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.quameza.mobile.cache.cleanerfree.widget.circularprogressindicator.CircularProgressIndicator;

import java.util.concurrent.Callable;

import app.screen.ToolActivity;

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

    public void runTask(Callable task) throws Exception {
        task.call();
    }
}
