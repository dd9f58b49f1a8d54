/*
 * Forwards a row tap in the app picker to the adapter listener only when the adapter is in
 * ONLY_VIEW mode; in every other mode this listener ignores the tap. The mode is read at click
 * time, so switching modes takes effect without rebinding.
 */
package app.cache.ui.base;

import android.view.View;

import com.quameza.mobile.cache.cleanerfree.adapter.AppSelectAdapter;

public final class AppSelectViewListener implements View.OnClickListener {
    public final AppSelectAdapter.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        AppSelectAdapter adapter = holder.adapter;
        if (adapter.mode == AppSelectAdapter.Mode.ONLY_VIEW) {
            AppSelectAdapter.OnItemClickListener listener = adapter.listener;
            if (listener != null) {
                listener.onItemClick(holder.getAdapterPosition());
            }
        }
    }

    public AppSelectViewListener(AppSelectAdapter.ViewHolder holder) {
        this.holder = holder;
    }
}
