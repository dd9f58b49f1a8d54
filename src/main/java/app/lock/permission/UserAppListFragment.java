/*
 * Runs in BaseFragment's initView. It reads the CommLockInfo list under the "data" argument key,
 * keeps the entries whose isSysApp() is false in their original order, and shows them through a
 * new LockAppAdapter. Given the same list, this filter and the system-app one split it so that
 * each entry lands in exactly one of the two.
 */
package app.lock.permission;

import android.os.Bundle;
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
 * Shows the non-system apps from the app list passed in the arguments.
 */
public class UserAppListFragment extends BaseFragment {
    public RecyclerView recyclerView;
    @Nullable
    public List<CommLockInfo> apps;
    @Nullable
    public LockAppAdapter adapter;
    @Nullable
    public List<CommLockInfo> userApps;    //应用列表


    @Override
    public void initView(View view) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        Bundle arguments = getArguments();
        // Requires a parcelable list under "data"; the loop below reads it without a null check.
        apps = arguments.getParcelableArrayList("data");
        adapter = new LockAppAdapter(getContext());
        recyclerView.setAdapter(adapter);

        userApps = new ArrayList<>();
        for (CommLockInfo appInfo : apps) {
            if (!appInfo.isSysApp()){
                userApps.add(appInfo);
            }
        }
        adapter.setItems(userApps);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lock_app_list;
    }

}
