/*
 * Shows the apps the host sets before adding it, in an AppSelectAdapter in view-only mode. The
 * title counts them, and taps go to a DangerAppClickListener bound to this fragment. click closes
 * the host activity in every case, and the skip-all button first opens the antivirus result
 * screen.
 */
package com.quameza.mobile.cache.cleanerfree.screen.antivirus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.adapter.AppSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import app.antivirus.listener.DangerAppClickListener;
import app.common.CleanType;
import app.model.AppInfo;
import app.screen.ToolActivity;

/**
 * The apps that hold dangerous permissions. A tap shows the app's facts; back leaves the
 * antivirus, "skip all" leaves it for the result screen.
 */
public class ListAppDangerousFragment extends Fragment {
    /**
     * The host replaces this with its own list before the view is built. onCreateView reads its
     * size for the title only once.
     */
    public List<AppInfo> apps = new ArrayList<>();
    public int selectedPosition;
    public Listener listener;
    public ImageView imBackToolbar;
    public TextView tvToolbar;
    public RecyclerView rcvApp;
    public TextView tvTitle;

    /**
     * Declares no methods. AntivirusActivity assigns a DangerousAppListener to the listener field.
     */
    public interface Listener {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_app, container, false);
        ButterKnife.bind(this, view);
        tvToolbar.setText(R.string.dangerous_apps);
        tvTitle.setText(getString(R.string.found_count, apps.size()));
        AppSelectAdapter adapter = new AppSelectAdapter(apps, AppSelectAdapter.Mode.ONLY_VIEW);
        adapter.listener = new DangerAppClickListener(this);
        rcvApp.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvApp.setAdapter(adapter);
        return view;
    }

    public void click(View view) {
        // Only tv_skip_all opens the result screen; any other view closes without it. The cast
        // needs the host to be a ToolActivity.
        if (view.getId() == R.id.tv_skip_all) {
            ((ToolActivity) getActivity()).openResultScreen(CleanType.Feature.ANTIVIRUS);
        }
        getActivity().finish();
    }
}
