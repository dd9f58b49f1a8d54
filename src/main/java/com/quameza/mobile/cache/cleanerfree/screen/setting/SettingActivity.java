/*
 * Settings screen whose switches mirror AppPrefs keys, read again in every onResume. click sends
 * each view id to one action. The scan and protection switches go through runWhenOn, which leaves
 * turning them on to a task behind the overlay permission. The reminder switches go through
 * setReminder, which stores the switch and sets or cancels its alarm. The other rows open screens
 * or dialogs, or pin a shortcut, and any exception thrown by an action is caught and printed.
 */
package com.quameza.mobile.cache.cleanerfree.screen.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import butterknife.ButterKnife;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.screen.listAppSelect.AppSelectActivity;
import com.quameza.mobile.cache.cleanerfree.screen.main.MainActivity;
import com.quameza.mobile.cache.cleanerfree.screen.notDissturb.NotDissturbActivity;
import com.quameza.mobile.cache.cleanerfree.service.ServiceManager;

import java.util.concurrent.Callable;

import app.ads.AppPrefs;
import app.common.AppUtils;
import app.common.CleanType;
import app.screen.ToolActivity;
import d.d.a.a.a.i.setting.DismissNotificationListener;
import d.d.a.a.a.i.setting.EnableProtectionTask;
import d.d.a.a.a.i.setting.InstallScanTask;
import d.d.a.a.a.i.setting.NotificationManagerToggle;
import d.d.a.a.a.i.setting.RemindTimeSelectListener;
import d.d.a.a.a.i.setting.UninstallScanTask;

/**
 * The app's settings. The scans and real-time protection start off, as they need the overlay
 * permission; the reminders and the notification start on. A reminder's switch is stored under
 * its alarm's key, and its alarm is set exactly while it is on.
 */
public class SettingActivity extends ToolActivity {
    public ImageView imBack;
    public TextView tvToolbar;
    public SwitchCompat swUninstall;
    public SwitchCompat swInstall;
    public SwitchCompat swBraviRo;
    public SwitchCompat swCpuCooler;
    public SwitchCompat swBatterySave;
    public SwitchCompat swProtectRealTime;
    public SwitchCompat swNotificationToggle;
    public TextView tvTimeRemind;
    public TextView tvTimeDnd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        tvToolbar.setText(R.string.settings);
    }

    /**
     * Shows the stored settings, also on coming back from the do-not-disturb screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        // These keys must match, spelling included, the ones written by click and by the tasks; a
        // key that differs reads only its default here.
        swInstall.setChecked(AppPrefs.preferences.getBoolean("scan isntall apk", false));
        swUninstall.setChecked(AppPrefs.preferences.getBoolean("scan uninstaill apk", false));
        swProtectRealTime.setChecked(AppPrefs.preferences.getBoolean("protection real time", false));
        swBraviRo.setChecked(AppPrefs.preferences.getBoolean("alarm phone boost", true));
        swCpuCooler.setChecked(AppPrefs.preferences.getBoolean("alarm cpu cooler", true));
        swBatterySave.setChecked(AppPrefs.preferences.getBoolean("alarm battery save", true));
        swNotificationToggle.setChecked(AppPrefs.preferences.getBoolean("show hide notification manager", true));
        // Any other stored value, for example 14, falls to index 3, the same entry as 0.
        int days = AppPrefs.getRemindDays();
        // In the order RemindTimeSelectListener maps the choices: 1, 3, 7 and 0 days.
        tvTimeRemind.setText(getResources().getStringArray(R.array.remind_times)[days == 1 ? 0 : days == 3 ? 1 : days == 7 ? 2 : 3]);
        // The window comes from the getters NotDissturbActivity itself uses, so with the defaults
        // dnd_hours gets "22:00" and "07:00".
        if (AppPrefs.preferences.getBoolean("not dissturb", false)) {
            tvTimeDnd.setText(getString(R.string.dnd_hours, NotDissturbActivity.formatTime(NotDissturbActivity.getStart()), NotDissturbActivity.formatTime(NotDissturbActivity.getEnd())));
        } else {
            tvTimeDnd.setText(R.string.off);
        }
    }

    public void click(View view) {
        try {
            int id = view.getId();
            // For a switch, isChecked already gives the state after the tap, as a CompoundButton
            // toggles before its click listener runs.
            if (id == R.id.sw_install_scan) {
                runWhenOn(swInstall, "scan isntall apk", new InstallScanTask(this));
            } else if (id == R.id.sw_uninstall_scan) {
                runWhenOn(swUninstall, "scan uninstaill apk", new UninstallScanTask(this));
            } else if (id == R.id.sw_protection_real_time) {
                runWhenOn(swProtectRealTime, "protection real time", new EnableProtectionTask(this));
            } else if (id == R.id.sw_phone_boost) {
                setReminder(swBraviRo, "alarm phone boost");
            } else if (id == R.id.sw_cpu_cooler) {
                setReminder(swCpuCooler, "alarm cpu cooler");
            } else if (id == R.id.sw_battery_save) {
                setReminder(swBatterySave, "alarm battery save");
            } else if (id == R.id.sw_notificaiton_toggle) {
                // Turned on, the service notification is shown again and the choice stored. Turned
                // off, nothing is stored here: the dialog's two buttons decide the outcome.
                if (swNotificationToggle.isChecked()) {
                    ServiceManager.instance.showNotification();
                    AppPrefs.saveBooleanSetting("show hide notification manager", true);
                } else {
                    // Not cancelable: the switch must end up as one of the two buttons leaves it.
                    new AlertDialog.Builder(this).setMessage(R.string.notification_toggle_off).setCancelable(false)
                            .setPositiveButton(R.string.ok, NotificationManagerToggle.INSTANCE)
                            .setNegativeButton(R.string.cancel, new DismissNotificationListener(this)).show();
                }
            } else if (id == R.id.ll_create_shortcut) {
                // Answers false, pinning nothing, where the launcher does not allow it.
                Intent intent = new Intent(this, MainActivity.class).setAction(Intent.ACTION_MAIN)
                        .putExtra("data open function", CleanType.Feature.PHONE_BOOST.data);
                // The shortcut opens MainActivity with PHONE_BOOST's data under "data open
                // function". The null third argument asks for no callback after pinning.
                ShortcutManagerCompat.requestPinShortcut(this, new ShortcutInfoCompat.Builder(this, "phone boost")
                        .setShortLabel(getString(R.string.phone_boost))
                        .setIcon(IconCompat.createWithResource(this, R.drawable.ic_phone_boost))
                        .setIntent(intent).build(), null);
            } else if (id == R.id.ll_app_protected) {
                openFeature(CleanType.Feature.APP_LOCK);
            } else if (id == R.id.ll_ignore_list) {
                // Opens app selection in its ignore mode.
                AppSelectActivity.start(this, AppSelectActivity.SelectMode.IGNORE);
            } else if (id == R.id.ll_junk_reminder) {
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.remind_times));
                // The listener also gets the adapter, to map the chosen row to a day count in the
                // same order onResume uses to show it.
                new AlertDialog.Builder(this).setTitle(R.string.junk_reminder).setAdapter(adapter, new RemindTimeSelectListener(this, adapter)).show();
            } else if (id == R.id.ll_dissturb) {
                startActivity(new Intent(this, NotDissturbActivity.class));
            }
        } catch (Exception e) {
            // Catches the checked exceptions that runWhenOn and runTask declare, along with any
            // other failure, so none escapes the click.
            e.printStackTrace();
        }
    }

    /**
     * Turned on, the switch goes back off until task, behind the overlay permission, turns it on
     * and stores it; turned off, it is stored at once.
     */
    public void runWhenOn(SwitchCompat view, String key, Callable task) throws Exception {
        if (view.isChecked()) {
            view.setChecked(false);
            runWithOverlayPermission(task);
        } else {
            AppPrefs.saveBooleanSetting(key, false);
        }
    }

    public void setReminder(SwitchCompat view, String key) {
        // The switch's stored key is also its alarm's key, so the flag read in onResume and the
        // alarm stay paired.
        AppPrefs.saveBooleanSetting(key, view.isChecked());
        if (view.isChecked()) {
            // The alarm is set under the same key that cancelAlarm takes, so turning the switch
            // off undoes it.
            AppPrefs.scheduleAlarm(this, key, AppUtils.createAlarmData(false));
        } else {
            AppPrefs.cancelAlarm(this, key);
        }
    }

    /**
     * Second gate of real-time protection, after the overlay one: like the app lock, which also
     * watches what runs, it needs usage access.
     */
    public void runTask(Callable task) throws Exception {
        runWithUsageAccess(task);
    }
}
