/*
 * Carries scan progress and the final scan result from the scan task into the antivirus activity's
 * scan view and lists. Progress updates set the scan text and progress bar, and fade in the virus
 * row or the dangerous-apps row the first time either one is needed. The finish callback copies
 * both result lists into the activity's own lists, shows the results, swaps the toolbar title for
 * the menu icon, marks the scan finished and stops the scan animations.
 */
package d.d.a.a.a.i.antivirus;

import android.os.Handler;
import android.view.View;

import com.quameza.mobile.cache.cleanerfree.screen.antivirus.AntivirusActivity;
import com.quameza.mobile.cache.cleanerfree.widget.AntivirusScanView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.cleaner.task.ScanCallbackContract;
import app.model.AppInfo;
import app.cleaner.view.ScanProgressAnimator;

import java.util.List;

public class ScanProgressListener implements ScanCallbackContract.Listener {
    public final AntivirusActivity activity;

    public ScanProgressListener(AntivirusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void updateScanProgress(String line, String firstInfected, String scannedAppCount, String scanProgress) {
        activity.mAntivirusScanView.setContent(line);
        // scanProgress must be a decimal integer string: parseInt throws NumberFormatException on
        // null, empty or non-numeric text.
        activity.mAntivirusScanView.setProgress(Integer.parseInt(scanProgress));
        // A non-empty infected name takes priority, so the dangerous-row branch is skipped for
        // that update even when scannedAppCount is non-zero.
        if (firstInfected != null && !firstInfected.isEmpty()) {
            AntivirusScanView scanView = activity.mAntivirusScanView;
            // Fade the virus row in only the first time it becomes relevant
            if (scanView.llVirus.getAlpha() == 0.0F) {
                YoYo.with(Techniques.FadeIn).duration(1000L).playOn(scanView.llVirus);
            }
        } else if (scannedAppCount != null && !scannedAppCount.isEmpty() && Integer.parseInt(scannedAppCount) != 0) {
            AntivirusScanView scanView = activity.mAntivirusScanView;
            // An alpha of exactly 0 means the row is still hidden, so the fade runs once and later
            // updates skip it.
            if (scanView.llDangerous.getAlpha() == 0.0F) {
                YoYo.with(Techniques.FadeIn).duration(1000L).playOn(scanView.llDangerous);
            }
        }
    }

    @Override
    public void onScanFinished(List<AppInfo> virusList, List<AppInfo> dangerousList) {
        YoYo.with(Techniques.FadeOut).duration(1000).playOn(activity.mAntivirusScanView);
        // Clearing before addAll replaces the previous scan's entries instead of appending to
        // them, and the activity keeps its own list objects.
        if (!activity.virusList.isEmpty()) {
            activity.virusList.clear();
        }
        activity.virusList.addAll(virusList);
        if (!activity.dangerousList.isEmpty()) {
            activity.dangerousList.clear();
        }
        activity.dangerousList.addAll(dangerousList);
        activity.showResults();
        activity.tvToolbar.setVisibility(View.INVISIBLE);
        activity.scanFinished = true;
        AntivirusScanView scanView = activity.mAntivirusScanView;
        scanView.animationScan.cancelAnimation();
        scanView.animationProgress.cancelAnimation();
        // new Handler() binds to the calling thread's Looper, so this callback must run on a
        // thread that has one, such as the main thread; the animator runs one second later.
        new Handler().postDelayed(new ScanProgressAnimator(scanView), 1000);
        activity.imMenuToolbar.setVisibility(View.VISIBLE);
    }
}
