/*
 * Shows and edits the quiet-hours window and whether it is on, all kept in AppPrefs.preferences.
 * Start and end are stored as HHMM integers and split with /100 and %100, both for the labels and
 * for the time pickers. StartTimeListener and EndTimeListener take the picked times. Tapping the
 * row flips the stored flag, and showState keeps the switch and its text in step with it.
 */
package com.quameza.mobile.cache.cleanerfree.screen.notDissturb;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;

import com.quameza.mobile.cache.cleanerfree.R;

import java.util.Locale;

import app.ads.AppPrefs;
import app.notdisturb.EndTimeListener;
import app.notdisturb.StartTimeListener;
import app.screen.ToolActivity;

/**
 * Quiet hours, in which the app posts no reminders. Times are stored as HHMM; the defaults are
 * the ones AppUtils.isNotificationAllowed reads.
 */
public class NotDissturbActivity extends ToolActivity {
    public ImageView imBack;
    public TextView tvToolbar;
    public LinearLayout rlDNDStart;
    public TextView tvDNDStart;
    public TextView tvDNDStartSecond;
    public TextView tvDNDStop;
    public TextView tvDNDStopSecond;
    public TextView tvEnable;
    public SwitchCompat swDND;

    /** Quiet hours start, as HHMM. */
    public static int getStart() {
        return AppPrefs.preferences.getInt("not dissturb start", 2200);
    }

    /** Quiet hours end, as HHMM. */
    public static int getEnd() {
        return AppPrefs.preferences.getInt("not dissturb end", 700);
    }

    /** HHMM as the listeners show it: 705 gives "07:05". */
    public static String formatTime(int time) {
        return String.format(Locale.US, "%02d:%02d", time / 100, time % 100);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_dissturb);
        ButterKnife.bind(this);
        tvToolbar.setText(R.string.do_not_disturb);
        tvDNDStartSecond.setText(formatTime(getStart()));
        tvDNDStopSecond.setText(formatTime(getEnd()));
        // The flag defaults to off, so a fresh install shows the switch unchecked with the off
        // text.
        showState(AppPrefs.preferences.getBoolean("not dissturb", false));
    }

    public void showState(boolean on) {
        swDND.setChecked(on);
        tvEnable.setText(on ? R.string.on : R.string.off);
    }

    public void click(View view) {
        int id = view.getId();
        if (id == R.id.rl_DND_start) {
            // The last argument selects 24-hour mode, so the default start of 2200 opens the
            // picker at hour 22, minute 0.
            new TimePickerDialog(this, new StartTimeListener(this), getStart() / 100, getStart() % 100, true).show();
        } else if (id == R.id.rl_DND_stop) {
            new TimePickerDialog(this, new EndTimeListener(this), getEnd() / 100, getEnd() % 100, true).show();
        } else if (id == R.id.rlDND) {
            // Both lines read the switch before showState changes it, so they agree on the new
            // value: the saved value is the one shown.
            AppPrefs.saveBooleanSetting("not dissturb", !swDND.isChecked());
            showState(!swDND.isChecked());
        }
    }
}
