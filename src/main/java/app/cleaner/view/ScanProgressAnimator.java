package app.cleaner.view;

import android.view.View;

import com.quameza.mobile.cache.cleanerfree.widget.AntivirusScanView;

/**
 * Hides the antivirus scan view once it has faded out.
 */
public final class ScanProgressAnimator implements Runnable {
    public final AntivirusScanView view;

    public ScanProgressAnimator(AntivirusScanView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.GONE);
    }
}
