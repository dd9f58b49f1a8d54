/*
 * Lists the apps the host gives it, through a VirusAdapter whose listener is bound to this
 * fragment. It reuses the dangerous-app layout with the skip-all button hidden and the virus title
 * set. The title shows the list's size once, when the view is built.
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
import com.quameza.mobile.cache.cleanerfree.adapter.VirusAdapter;

import java.util.ArrayList;
import java.util.List;

import app.antivirus.listener.VirusAdapterListener;
import app.model.AppInfo;

/**
 * The apps found to be viruses; back shows what lies under it.
 */
public class ListAppVirusFragment extends Fragment {
    /**
     * AntivirusActivity sets this to its own virus list before adding the fragment. The empty
     * default keeps onCreateView working if it is never set.
     */
    public List<AppInfo> apps = new ArrayList<>();
    public ImageView imBackToolbar;
    public TextView tvToolbar;
    public RecyclerView rcvApp;
    public TextView tvTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_app, container, false);
        ButterKnife.bind(this, view);
        // tv_skip_all belongs to the shared fragment_list_app layout and has no role in this list.
        view.findViewById(R.id.tv_skip_all).setVisibility(View.GONE);
        tvToolbar.setText(R.string.virus);
        tvTitle.setText(getString(R.string.found_count, apps.size()));
        rcvApp.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvApp.setAdapter(new VirusAdapter(apps, new VirusAdapterListener(this)));
        return view;
    }
}
