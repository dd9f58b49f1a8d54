/*
 * Receives the booster scan's outcome and switches the screen from scanning to results. For a
 * non-null list, it sorts the entries by name, replaces the activity's app list, selects every
 * entry, and updates the count, background and toolbar menu. It then fades out the scan view that
 * matches the activity's scan type and runs that view's runnable one second later. Progress
 * messages go to the rocket scan view as a bold scanning label followed by the message.
 */
package app.braviro;

import android.os.Handler;
import android.view.View;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.screen.braviro.BraviRoActivity;
import com.quameza.mobile.cache.cleanerfree.widget.CpuScanView;
import com.quameza.mobile.cache.cleanerfree.widget.PowerScanView;
import com.quameza.mobile.cache.cleanerfree.widget.RocketScanView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.common.CleanType;
import app.model.AppInfo;
import app.task.BoostCallbackContract;
import app.util.GeneralUtils;
import app.widget.CpuScanRunnable;
import app.widget.PowerScanRunnable;
import app.widget.RocketScanRunnable;

import java.util.Collections;
import java.util.List;

public class ScanResultListener implements BoostCallbackContract.ScanListener {
    public final BraviRoActivity activity;

    public ScanResultListener(BraviRoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanResult(List<AppInfo> list) {
        // This is cleared before the null check, so a null result still marks the scan as finished
        // but leaves the screen unchanged.
        this.activity.isScanning = false;
        if (list != null) {
            // The caller's list is sorted in place, case-insensitively by app name, before its
            // entries are copied.
            Collections.sort(list, AppNameComparator.INSTANCE);
            this.activity.appList.clear();
            this.activity.appList.addAll(list);
            // Every entry is selected and the select-all box is ticked to match, both before the
            // adapter redraws.
            this.activity.selectAll(true);
            this.activity.cbSelectAll.setChecked(true);
            this.activity.adapter.notifyDataSetChanged();
            // Shows the entry count as text; for example, a list of 12 apps shows "12".
            this.activity.tvNumberAppKill.setText(String.valueOf(list.size()));
            this.activity.llPhoneBooster.setBackgroundResource(R.drawable.bg_boost_result_gradient);
            this.activity.imMenuToolbar.setVisibility(View.VISIBLE);
            // Fade out the scan view matching the current scan type
            CleanType.Feature scanType = this.activity.scanType;
            // The CPU cooler fades the CPU view, phone boost the rocket view and power saving the
            // power view. Any other scan type fades nothing.
            if (scanType != CleanType.Feature.CPU_COOLER) {
                if (scanType != CleanType.Feature.PHONE_BOOST) {
                    if (scanType == CleanType.Feature.POWER_SAVING) {
                        PowerScanView mPowerScanView = this.activity.mPowerScanView;
                        YoYo.with(Techniques.FadeOut).duration(1000).playOn(mPowerScanView);
                        mPowerScanView.llAnimationScan.cancelAnimation();
                        // The 1000 ms delay equals the fade duration, so the runnable runs once
                        // the fade has had time to finish.
                        new Handler().postDelayed(new PowerScanRunnable(mPowerScanView), 1000);
                    }
                } else {
                    RocketScanView mRocketScanView = this.activity.mRocketScanView;
                    YoYo.with(Techniques.FadeOut).duration(1000).playOn(mRocketScanView);
                    mRocketScanView.imScanning.clearAnimation();
                    new Handler().postDelayed(new RocketScanRunnable(mRocketScanView), 1000);
                }
            } else {
                CpuScanView mCpuScanView = this.activity.mCpuScanView;
                YoYo.with(Techniques.FadeOut).duration(1000).playOn(mCpuScanView);
                mCpuScanView.llAnimationScan.cancelAnimation();
                new Handler().postDelayed(new CpuScanRunnable(mCpuScanView), 1000);
            }
        }
    }

    @Override
    public void onScanProgress(String message) {
        // Always writes to the rocket view whatever the scan type; for example, the message
        // "com.foo" becomes "<b>" plus the scanning label plus "</b>com.foo".
        this.activity.mRocketScanView.setContent(GeneralUtils.newBuilder("<b>").append(this.activity.getString(R.string.scaning)).append("</b>").append(message).toString());
    }
}
