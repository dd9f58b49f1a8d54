package app.lock.adapter;

import android.view.View;

import com.quameza.mobile.cache.cleanerfree.lock.model.LockAutoTime;

/**
 * Reports a tapped auto-lock time to the adapter's listener.
 */
public class AutoTimeClickListener implements View.OnClickListener {
    public final LockAutoTime time;
    public final AutoTimeAdapter adapter;
    public final int position;

    public AutoTimeClickListener(AutoTimeAdapter adapter, int position, LockAutoTime time) {
        this.adapter = adapter;
        this.position = position;
        this.time = time;
    }

    @Override
    public void onClick(View view) {
        // Taps do nothing while no listener is set.
        if (this.adapter.listener != null) {
            // The flag tells whether the last entry of the list was picked
            if (this.position == this.adapter.times.size() - 1) {
                this.adapter.listener.onTimeSelected(this.time, true);
            } else {
                this.adapter.listener.onTimeSelected(this.time, false);
            }
        }
    }
}
