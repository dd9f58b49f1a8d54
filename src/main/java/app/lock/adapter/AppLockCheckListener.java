/*
 * Writes a tap on an app row's lock switch through to the row's CommLockInfo and the adapter's
 * LockInfoStore, keyed by package name, then has the adapter redraw that row.
 */
package app.lock.adapter;

import android.view.View;
import android.widget.CompoundButton;

import com.quameza.mobile.cache.cleanerfree.lock.model.CommLockInfo;

public class AppLockCheckListener implements View.OnClickListener {
    public final LockAppAdapter.AppViewHolder holder;
    public final LockAppAdapter adapter;
    public final CommLockInfo info;
    public final int position;

    public AppLockCheckListener(LockAppAdapter adapter, LockAppAdapter.AppViewHolder holder, CommLockInfo info, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        CompoundButton switchView = this.holder.switchView;
        // CompoundButton toggles itself before calling click listeners, so isChecked() already
        // gives the new state.
        if (switchView.isChecked()) {
            this.info.setLocked(true);
            this.adapter.lockManager.setLockState(this.info.getPackageName(), true);
        } else {
            this.info.setLocked(false);
            this.adapter.lockManager.setLockState(this.info.getPackageName(), false);
        }
        // Uses the position captured when the row was bound.
        this.adapter.notifyItemChanged(this.position);
    }
}
