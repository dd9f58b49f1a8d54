package app.widget;

import android.view.View;

import com.quameza.mobile.cache.cleanerfree.widget.PowerScanView;

/**
 * Hides the scan view once it has faded out.
 */
public final class PowerScanRunnable implements Runnable {
    public final PowerScanView view;

    public PowerScanRunnable(PowerScanView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.GONE);
    }
}
