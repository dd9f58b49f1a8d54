package com.quameza.mobile.cache.cleanerfree.screen.junkfile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.quameza.mobile.cache.cleanerfree.widget.AnimatedExpandableListView;
import com.quameza.mobile.cache.cleanerfree.widget.CleanJunkFileView;
import com.quameza.mobile.cache.cleanerfree.widget.RotateLoading;

import java.util.ArrayList;
import java.util.List;

import app.cache.cleaner.main.core.model.JunkGroup;
import app.cache.ui.base.ItemAdapterBase;
import app.screen.ToolActivity;

/**
 * Junk files: scans app caches and unneeded files, and cleans the checked ones.
 */
public class JunkFileActivity extends ToolActivity {
    public List<JunkGroup> junkGroups = new ArrayList<>();
    public ItemAdapterBase adapter;
    public long selectedSize;
    public AnimatedExpandableListView mRecyclerView;
    public TextView mTvTotalCache;
    public TextView mTvType;
    public TextView mTvNoJunk;
    public Button mBtnCleanUp;
    public View mViewLoading;
    public RotateLoading mRotateloadingApks;
    public RotateLoading mRotateloadingCache;
    public RotateLoading mRotateloadingDownloadFiles;
    public RotateLoading mRotateloadingLargeFiles;
    public TextView tvPkgName;
    public LottieAnimationView avProgress;
    public TextView tvCalculating;
    public TextView tvToolbar;
    public ImageView imBack;
    public CleanJunkFileView mCleanJunkFileView;

    public interface CleanListener {
    }

    public interface DeleteListener {
    }

    public interface ScanListener {
    }

    public interface SelectListener {
    }

    public void onSelectionChanged() {
    }

    /**
     * Finds the cache size of each app.
     */
    public class CacheScanTask {
        public void onCacheSizeLoaded(List packages, long cacheSize, String packageName) {
        }
    }
}
