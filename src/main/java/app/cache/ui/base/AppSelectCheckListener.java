/*
 * Handles a tap on the selection switch in the app picker. A selectable item flips its selected
 * flag and reports the holder's current adapter position to the adapter listener. An item that
 * cannot be selected keeps its state, and the switch is set back to match it, undoing the toggle
 * the tap made.
 */
package app.cache.ui.base;

import android.view.View;

import com.quameza.mobile.cache.cleanerfree.adapter.AppSelectAdapter;

import app.model.AppInfo;

public final class AppSelectCheckListener implements View.OnClickListener {
    public final AppSelectAdapter.ViewHolder holder;
    public final AppInfo item;

    @Override
    public final void onClick(View view) {
        if (item.selectable) {
            // XOR with true flips the flag: false becomes true and true becomes false.
            item.selected ^= true;
            AppSelectAdapter.OnItemClickListener listener = holder.adapter.listener;
            if (listener != null) {
                listener.onItemClick(holder.getAdapterPosition());
            }
        } else {
            // Not selectable: put the switch back to the stored state
            holder.swSelect.setChecked(item.selected);
        }
    }

    public AppSelectCheckListener(AppSelectAdapter.ViewHolder holder, AppInfo appInfo) {
        this.holder = holder;
        this.item = appInfo;
    }
}
