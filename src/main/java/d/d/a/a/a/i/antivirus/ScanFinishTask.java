/*
 * Runnable that opens the uninstall-scan activity's result screen with a null argument and then
 * finishes that activity.
 */
package d.d.a.a.a.i.antivirus;

import com.quameza.mobile.cache.cleanerfree.screen.antivirus.ScanAppUninstallActivity;

public final class ScanFinishTask implements Runnable {
    public final ScanAppUninstallActivity activity;

    public ScanFinishTask(ScanAppUninstallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The result screen is opened before finish(), so it starts while this activity is still
        // alive.
        activity.openResultScreen(null);
        activity.finish();
    }
}
