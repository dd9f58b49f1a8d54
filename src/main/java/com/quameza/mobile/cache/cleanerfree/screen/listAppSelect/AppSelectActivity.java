package com.quameza.mobile.cache.cleanerfree.screen.listAppSelect;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.quameza.mobile.cache.cleanerfree.adapter.AppSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import app.model.AppInfo;
import app.screen.ToolActivity;

/**
 * Picks the apps of one saved list: the boost ignore list, the games or the antivirus white list.
 */
public class AppSelectActivity extends ToolActivity {
    public List<AppInfo> appList = new ArrayList<>();
    public List<String> selectedPackages = new ArrayList<>();
    public AppSelectAdapter adapter;
    public SelectMode mode;
    public ImageView imBack;
    public ImageView imActionToolbar;
    public TextView tvToolbar;
    public TextView tvContent;
    public RecyclerView rcvApp;
    public GoogleProgressBar mGoogleProgressBar;

    public enum SelectMode {
        IGNORE, GAME_BOOST, WHILE_LIST_VIRUS
    }

    public static void start(Activity activity, SelectMode mode) {
        activity.startActivity(new Intent(activity, AppSelectActivity.class).putExtra("select mode", mode));
    }
}
