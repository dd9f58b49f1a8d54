/*
 * Shows two vertical lists of features, one for the clean and boost group and one for the security
 * group. Each list is driven by its own FunctionAdapter built from a CleanType group. The fragment
 * registers itself as the listener on both adapters, so a tap in either list reaches
 * onFunctionClick. That method hands the feature to the host activity to open.
 */
package com.quameza.mobile.cache.cleanerfree.screen.main.tool;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.adapter.FunctionAdapter;

import app.ads.AdManager;
import app.common.CleanType;
import app.screen.PaddingFragment;
import app.screen.ToolActivity;

public class FragmentTool extends PaddingFragment implements FunctionAdapter.OnItemClickListener {

    @BindView(R.id.rcv_clean_boost)
    public RecyclerView rcvCleanBoost;
    @BindView(R.id.rcv_security)
    public RecyclerView rcvSecurity;

    public FunctionAdapter cleanBoostAdapter;
    public FunctionAdapter securityAdapter;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tool_new, container, false);
        AdManager.getInstance().showShimmerBanner(getActivity(), view);
        // Binding must come before the setAdapter calls below, because the RecyclerView fields
        // stay null until ButterKnife fills them.
        ButterKnife.bind(this, view);
        cleanBoostAdapter = new FunctionAdapter(CleanType.CLEAN_BOOST, CleanType.Orientation.VERTICAL);
        rcvCleanBoost.setAdapter(cleanBoostAdapter);
        securityAdapter = new FunctionAdapter(CleanType.SECURITY, CleanType.Orientation.VERTICAL);
        rcvSecurity.setAdapter(securityAdapter);
        cleanBoostAdapter.listener = this;
        securityAdapter.listener = this;
        return view;
    }

    @Override
    public void onFunctionClick(CleanType.Feature feature) {
        // A click that arrives while the fragment is detached is dropped. The cast assumes the
        // host is a ToolActivity and throws otherwise.
        if (getActivity() != null) {
            ((ToolActivity) getActivity()).openFeature(feature);
        }
    }

}
