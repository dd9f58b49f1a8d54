/*
 * Backs the lock list. Each row shows an app's label and icon from the PackageManager, plus a
 * switch set from CommLockInfo.isLocked(). Every bind attaches a new AppLockCheckListener, which
 * reaches lockManager and calls notifyItemChanged on this adapter to save and redraw a toggle.
 * Content changes go through setItems, which replaces the whole list.
 */
package app.lock.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.core.main.modules.lock.data.LockInfoStore;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.lock.model.CommLockInfo;

import java.util.ArrayList;
import java.util.List;

public class LockAppAdapter extends RecyclerView.Adapter {
    public PackageManager packageManager;
    /**
     * Created once per adapter; AppLockCheckListener writes lock changes into it by package name.
     */
    public LockInfoStore lockManager;
    @NonNull
    public List<CommLockInfo> items = new ArrayList<>();

    public LockAppAdapter(Context context) {
        this.packageManager = context.getPackageManager();
        this.lockManager = new LockInfoStore(context);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot false lets RecyclerView attach the row itself while the parent's layout
        // params still apply.
        return new AppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lock_main_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        CommLockInfo commLockInfo = this.items.get(position);
        TextView textView = appViewHolder.name;

        SwitchCompat switchCompat = appViewHolder.switchView;
        ImageView iconView = appViewHolder.icon;

        textView.setText(this.packageManager.getApplicationLabel(commLockInfo.getAppInfo()));
        boolean isLock = commLockInfo.isLocked();

        // Setting the state here triggers no store write, because the switch reacts to clicks, not
        // to checked-state changes.
        switchCompat.setChecked(isLock);

        ApplicationInfo info = commLockInfo.getAppInfo();
        iconView.setImageDrawable(this.packageManager.getApplicationIcon(info));

        // A fresh listener per bind keeps a recycled holder from acting on the previous row's item
        // and position.
        appViewHolder.switchView.setOnClickListener(new AppLockCheckListener(this, appViewHolder, commLockInfo, position));
    }

    public void setItems(@NonNull List<CommLockInfo> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public SwitchCompat switchView;

        public AppViewHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.app_icon);
            this.name = (TextView) view.findViewById(R.id.app_name);
            this.switchView = (SwitchCompat) view.findViewById(R.id.switch_compat);
        }
    }
}
