/*
 * Flips an app's selected flag when its row is tapped, without checking whether the item is
 * selectable, then reports the holder's current adapter position to the adapter listener if one is
 * set.
 */
package app.cache.ui.base;

import android.view.View;

import com.quameza.mobile.cache.cleanerfree.adapter.AppSelectAdapter;

import app.model.AppInfo;

public final class AppSelectToggleListener implements View.OnClickListener {
    public final AppSelectAdapter.ViewHolder holder;
    public final AppInfo item;

    @Override
    public final void onClick(View view) {
        item.selected ^= true;
        AppSelectAdapter.OnItemClickListener listener = holder.adapter.listener;
        if (listener != null) {
            // The position is read at click time, so it reflects moves made after the row was
            // bound.
            listener.onItemClick(holder.getAdapterPosition());
        }
    }

    public AppSelectToggleListener(AppSelectAdapter.ViewHolder holder, AppInfo appInfo) {
        this.holder = holder;
        this.item = appInfo;
    }
}
