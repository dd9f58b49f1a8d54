/*
 * Feeds the smart-charger boost screen from a boost scan. Each progress line is shown with a bold
 * label in the charger view. The scan result starts a BoostApplyTask and, unless the main screen
 * was already opened, moves on to the smart-charge result screen.
 */
package d.d.a.a.a.i.smartcharger;

import android.os.AsyncTask;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.screen.smartCharger.SmartChargerBoostActivity;

import app.cache.core.main.base.task.BoostApplyTask;
import app.task.BoostCallbackContract;
import app.model.AppInfo;
import app.common.CleanType;
import app.util.GeneralUtils;

import java.util.List;

public class ChargerBoostCallback implements BoostCallbackContract.ScanListener {
    public final SmartChargerBoostActivity activity;

    public ChargerBoostCallback(SmartChargerBoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanProgress(String line) {
        // Produces markup such as "<b>label: </b>  line", with the label taken from resources and
        // the line appended as given.
        activity.mPinChargerView.setContent(GeneralUtils.newBuilder("<b>")
                .append(activity.getString(R.string.analyzing_battery_usage))
                .append(": </b>  ")
                .append(line).toString());
    }

    @Override
    public void onScanResult(List<AppInfo> list) {
        // THREAD_POOL_EXECUTOR lets this task run in parallel instead of queuing on AsyncTask's
        // serial executor.
        new BoostApplyTask(this.activity, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        // openedMain stops this from opening a second result screen once the main screen is
        // already open.
        if (!this.activity.openedMain) {
            this.activity.openResultScreen(CleanType.Feature.SMART_CHARGE);
            this.activity.finish();
        }
    }
}
