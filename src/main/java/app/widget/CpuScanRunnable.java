package app.widget;

import android.view.View;

import com.quameza.mobile.cache.cleanerfree.widget.CpuScanView;

/**
 * Hides the scan view once it has faded out.
 */
public final class CpuScanRunnable implements Runnable {
    public final CpuScanView view;

    public CpuScanRunnable(CpuScanView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.GONE);
    }
}
