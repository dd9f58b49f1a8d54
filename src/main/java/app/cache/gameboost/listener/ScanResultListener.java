/*
 * Receives the boost scan's list of apps to stop and hands it to a new BoostApplyTask for the game
 * boost activity, started at once; scan progress messages are ignored.
 */
package app.cache.gameboost.listener;

import com.quameza.mobile.cache.cleanerfree.screen.gameboost.GameBoostActivity;

import app.model.AppInfo;
import app.cache.core.main.base.task.BoostApplyTask;
import app.task.BoostCallbackContract;

import java.util.List;

public class ScanResultListener implements BoostCallbackContract.ScanListener {
    public final GameBoostActivity activity;

    public ScanResultListener(GameBoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanResult(List<AppInfo> appsToStop) {
        // A new task is built for each result, because an AsyncTask can be executed only once.
        new BoostApplyTask(activity, appsToStop).execute(new Void[0]);
    }

    /**
     * Scan progress is not shown on this screen.
     */
    @Override
    public void onScanProgress(String message) {
    }
}
