package com.quameza.mobile.cache.cleanerfree.screen.appManager;

import android.widget.ImageView;
import android.widget.TextView;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.quameza.mobile.cache.cleanerfree.widget.AnimatedExpandableListView;

import java.util.ArrayList;
import java.util.List;

import app.cache.cleaner.main.core.model.AppGroup;
import app.cache.ui.base.AppManagerAdapter;
import app.screen.ToolActivity;

/**
 * App manager: the installed apps in a user and a system group.
 */
public class AppManagerActivity extends ToolActivity {
    public List<AppGroup> groups = new ArrayList<>();
    public AppManagerAdapter adapter;
    public int selectedGroupPosition;
    public int selectedChildPosition;
    public AnimatedExpandableListView mRecyclerView;
    public ImageView imBackToolbar;
    public TextView tvToolbar;
    public GoogleProgressBar mGoogleProgressBar;
}
