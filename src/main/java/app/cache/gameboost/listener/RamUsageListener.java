/*
 * Turns a used and total memory reading into a whole percentage and shows it in the game boost
 * screen's text view and progress bar.
 */
package app.cache.gameboost.listener;

import com.quameza.mobile.cache.cleanerfree.screen.gameboost.GameBoostActivity;

import app.monitor.MemoryMonitor;

public final class RamUsageListener implements MemoryMonitor.MemoryListener {
    public final GameBoostActivity activity;

    public RamUsageListener(GameBoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(long used, long total) {
        activity.prgRamUsed.setCurrentProgress(0.0);

        // Float division keeps the fraction: used 3 and total 4 give 0.75.
        float usedRatio = (float) used / total;

        try {
            activity.prgRamUsed.setCurrentProgress(0.0);

            if (activity.tvRamUsed != null && activity.prgRamUsed != null) {
                // The cast truncates toward zero: a ratio of 0.756 gives 75.6, then 75.
                int progress = (int) (usedRatio * 100.0F);
                activity.tvRamUsed.setText(String.valueOf(progress));
                activity.prgRamUsed.setCurrentProgress(progress);
            }
        } catch (Exception e) {
        }
    }
}
