/*
 * Lets the user pick apps for one of three saved package lists, chosen by the SelectMode passed to
 * start. onCreate reads the mode from the "select mode" extra and sets the title and description
 * from it. It shows a save action in the toolbar and loads the mode's saved package names into
 * selectedPackages. It then binds a selectable AppSelectAdapter with the shared
 * AppSelectItemListener and starts AppListLoader with an AppSelectLoadListener built on this
 * activity.
 */
package com.quameza.mobile.cache.cleanerfree.screen.listAppSelect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.adapter.AppSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ads.AppPrefs;
import app.cache.appselect.listener.AppSelectItemListener;
import app.cache.appselect.listener.AppSelectLoadListener;
import app.model.AppInfo;
import app.screen.ToolActivity;
import app.task.AppListLoader;

/**
 * Picks the apps of one saved list: the boost ignore list, the games or the antivirus white list.
 */
public class AppSelectActivity extends ToolActivity {
    public List<AppInfo> appList = new ArrayList<>();
    /**
     * Holds the saved package names for the current mode, loaded before the app list loader
     * starts.
     */
    public List<String> selectedPackages = new ArrayList<>();
    public AppSelectAdapter adapter;
    /**
     * Set only from the "select mode" extra, so the activity must be opened through start or with
     * a SelectMode under that key; otherwise the first use of mode.titleRes fails on null.
     */
    public SelectMode mode;
    public ImageView imBack;
    public ImageView imActionToolbar;
    public TextView tvToolbar;
    public TextView tvContent;
    public RecyclerView rcvApp;
    public GoogleProgressBar mGoogleProgressBar;

    /**
     * Each mode's saved list (the key the toolbar action saves it under) and the texts that name it.
     */
    public enum SelectMode {
        IGNORE("list app skip", R.string.app_select_ignore, R.string.app_select_ignore_content),
        /**
         * The same key that GameBoostActivity reads in onResume to build its game grid.
         */
        GAME_BOOST("list app game boost", R.string.game, R.string.app_select_game_content),
        WHILE_LIST_VIRUS("list app white virus", R.string.app_select_white, R.string.app_select_white_content);

        /**
         * Preference key for the mode's package list, read through AppPrefs.getPackages.
         */
        public final String key;
        public final int titleRes;
        public final int contentRes;

        SelectMode(String key, int titleRes, int contentRes) {
            this.key = key;
            this.titleRes = titleRes;
            this.contentRes = contentRes;
        }
    }

    public static void start(Activity activity, SelectMode mode) {
        // The enum travels as a Serializable extra and is cast back in onCreate.
        activity.startActivity(new Intent(activity, AppSelectActivity.class).putExtra("select mode", mode));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_select);
        ButterKnife.bind(this);
        mode = (SelectMode) getIntent().getSerializableExtra("select mode");
        tvToolbar.setText(mode.titleRes);
        tvContent.setText(mode.contentRes);
        // The toolbar action saves the list.
        imActionToolbar.setVisibility(View.VISIBLE);
        imActionToolbar.setImageResource(android.R.drawable.ic_menu_save);
        imActionToolbar.setContentDescription(getString(R.string.app_select_save));
        selectedPackages.addAll(AppPrefs.getPackages(mode.key));
        adapter = new AppSelectAdapter(appList, AppSelectAdapter.Mode.SELECT);
        // One listener instance serves every AppSelectActivity.
        adapter.listener = AppSelectItemListener.INSTANCE;
        rcvApp.setLayoutManager(new LinearLayoutManager(this));
        rcvApp.setAdapter(adapter);
        new AppListLoader(this, new AppSelectLoadListener(this)).execute();
    }
}
