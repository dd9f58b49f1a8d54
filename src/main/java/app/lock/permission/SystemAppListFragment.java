/*
 * Runs in BaseFragment's initView. It reads the CommLockInfo list under the "data" argument key,
 * keeps the entries whose isSysApp() is true in their original order, and passes them to a new
 * LockAppAdapter on the recycler view.
 */
package app.lock.permission;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lock.adapter.LockAppAdapter;
import app.cleaner.core.main.modules.lock.base.BaseFragment;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.lock.model.CommLockInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the system apps from the app list passed in the arguments.
 */

public class SystemAppListFragment extends BaseFragment {

    public RecyclerView recyclerView;
    @Nullable
    public List<CommLockInfo> apps;
    @Nullable
    public LockAppAdapter adapter;
    @Nullable
    public List<CommLockInfo> sysApps;

    @Override
    public void initView(View view) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Requires arguments holding a parcelable list under "data"; the loop below reads it
        // without a null check.
        apps = getArguments().getParcelableArrayList("data");
        adapter = new LockAppAdapter(getContext());
        // Attached empty; setItems below fills it and notifies the view.
        recyclerView.setAdapter(adapter);

        sysApps = new ArrayList<>();
        for (CommLockInfo appInfo : apps) {
            if (appInfo.isSysApp()) {
                sysApps.add(appInfo);
            }
        }
        adapter.setItems(sysApps);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lock_app_list;
    }


}
