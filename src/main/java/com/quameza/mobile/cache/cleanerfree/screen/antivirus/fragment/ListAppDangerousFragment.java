package com.quameza.mobile.cache.cleanerfree.screen.antivirus.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.model.AppInfo;

/**
 * The apps that hold dangerous permissions.
 */
public class ListAppDangerousFragment extends Fragment {
    public List<AppInfo> apps = new ArrayList<>();
    public int selectedPosition;
    public Listener listener;
    public ImageView imBackToolbar;
    public TextView tvToolbar;
    public RecyclerView rcvApp;
    public TextView tvTitle;

    public interface Listener {
    }

    public void click(View view) {
    }
}
