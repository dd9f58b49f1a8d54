package app.widget;

import android.view.View;

import com.quameza.mobile.cache.cleanerfree.widget.RocketScanView;

/**
 * Hides the scan view once it has faded out.
 */
public final class RocketScanRunnable implements Runnable {
    public final RocketScanView view;

    public RocketScanRunnable(RocketScanView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.GONE);
    }
}
