/*
 * Home tab: shows storage and memory use as percentage rings and two feature lists. onCreateView
 * binds the views, gives both FunctionAdapters this fragment as their listener, and calls refresh.
 * refresh reads storage from StatFs on the data directory and asks MemoryMonitor.check for memory,
 * which answers through onProgressChanged. Both readings go through showPercent. A feature tap is
 * passed to the host activity's openFeature, so the host must be a ToolActivity.
 */
package com.quameza.mobile.cache.cleanerfree.screen.main.home;

import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.adapter.FunctionAdapter;
import com.quameza.mobile.cache.cleanerfree.widget.circularprogressindicator.CircularProgressIndicator;

import app.common.CleanType;
import app.monitor.MemoryMonitor;
import app.screen.PaddingFragment;
import app.screen.ToolActivity;

/**
 * Home tab: storage and memory in use, and the feature lists; a tap opens the feature.
 */
public class FragmentHome extends PaddingFragment implements FunctionAdapter.OnItemClickListener, MemoryMonitor.MemoryListener {
    @BindView(R.id.rcv_home_horizontal)
    public RecyclerView rcvHorizontal;
    @BindView(R.id.rcv_home_vertical)
    public RecyclerView rcvVertical;
    @BindView(R.id.prg_storage_used)
    public CircularProgressIndicator prgStorageUsed;
    @BindView(R.id.prg_memory_used)
    public CircularProgressIndicator prgMemoryUsed;
    @BindView(R.id.tv_memory_used)
    public TextView tvMemoryUsed;
    @BindView(R.id.tv_storage_used)
    public TextView tvStorageUsed;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        FunctionAdapter horizontalAdapter = new FunctionAdapter(CleanType.HOME_HORIZONTAL, CleanType.Orientation.HORIZONTAL);
        FunctionAdapter verticalAdapter = new FunctionAdapter(CleanType.HOME_VERTICAL, CleanType.Orientation.VERTICAL);
        horizontalAdapter.listener = this;
        verticalAdapter.listener = this;
        rcvHorizontal.setAdapter(horizontalAdapter);
        rcvVertical.setAdapter(verticalAdapter);
        refresh();
        return view;
    }

    /**
     * Reads the storage and memory in use again and shows them as percentages.
     */
    public void refresh() {
        // Skips the refresh until the views are bound and while the fragment has no context, since
        // refresh is public and may be called at other times.
        if (prgStorageUsed == null || getContext() == null) {
            return;
        }
        // Measures the internal data partition, not external storage.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long total = statFs.getTotalBytes();
        // Used bytes are total minus available; for example, 64 GB total with 16 GB available
        // gives 48 GB used, or 75%.
        showPercent(prgStorageUsed, tvStorageUsed, total - statFs.getAvailableBytes(), total);
        MemoryMonitor.check(getContext(), this);
    }

    @Override
    public void onProgressChanged(long used, long total) {
        // Memory arrives through this callback, registered by the MemoryMonitor.check call in
        // refresh.
        showPercent(prgMemoryUsed, tvMemoryUsed, used, total);
    }

    public void showPercent(CircularProgressIndicator indicator, TextView text, long used, long total) {
        // Multiplying before dividing keeps whole percents: 3 GB used of 4 GB gives 300 / 4 = 75.
        // A total of zero shows 0 instead of dividing by zero.
        int percent = total > 0 ? (int) (used * 100 / total) : 0;
        indicator.setCurrentProgress(percent);
        text.setText(getString(R.string.percent, percent));
    }

    @Override
    public void onFunctionClick(CleanType.Feature feature) {
        // getActivity is null while the fragment is detached, and the tap is then ignored.
        if (getActivity() != null) {
            ((ToolActivity) getActivity()).openFeature(feature);
        }
    }
}
