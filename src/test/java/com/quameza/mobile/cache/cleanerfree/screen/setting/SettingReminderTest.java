/*
 * Drives the settings and quiet-hours screens under Robolectric and checks three things: what they
 * store in AppPrefs, which reminder alarms are scheduled, and which notifications those alarms
 * post. Alarms are found by the action of the intent saved in their PendingIntent. ring clears all
 * notifications, fires one alarm, drains the main looper and reads a notification back by id.
 * battery sends a sticky battery broadcast that later readers see. All tests share the Robolectric
 * application and AppPrefs.preferences, and every click drains the main looper so posted work
 * finishes before the asserts.
 */
package com.quameza.mobile.cache.cleanerfree.screen.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.screen.main.MainActivity;
import com.quameza.mobile.cache.cleanerfree.screen.notDissturb.NotDissturbActivity;
import com.quameza.mobile.cache.cleanerfree.service.ServiceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSettings;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import app.ads.AppPrefs;
import app.common.CleanType;

@RunWith(RobolectricTestRunner.class)
public class SettingReminderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    /**
     * Clicks and then runs everything queued on the main looper, so listeners that post their work
     * have finished before the next assert.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Linear search over the scheduled alarms: the first one whose saved intent's action equals
     * key wins, and null means no alarm is set under that key.
     */
    private ShadowAlarmManager.ScheduledAlarm alarm(String key) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (key.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                return alarm;
            }
        }
        return null;
    }

    /** Rings the alarm set under key; answers notification id if that posted it, or null. */
    private Notification ring(String key, int id) {
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // Relies on an alarm being scheduled under key.
        alarms.fireAlarm(alarm(key));
        shadowOf(Looper.getMainLooper()).idle();
        // Every notification was cancelled just before the alarm fired, so a non-null result can
        // only have been posted by this ring.
        return notifications.getNotification(id);
    }

    /**
     * Sticky, so any later lookup of battery state gets these values. EXTRA_TEMPERATURE is in
     * tenths of a degree, so 450 means 45.0 degrees.
     */
    private void battery(int temperature, int level) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature).putExtra(BatteryManager.EXTRA_LEVEL, level));
    }

    @After
    public void tearDown() {
        // Lets ButterKnife's click debouncing turn itself back on for the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Toggles six switches from their starting state and checks three things: the stored flags,
     * that the boost and battery-save alarms are gone, and that a freshly built screen reads the
     * flags back. It then checks that turning the cpu cooler back on schedules its alarm again.
     */
    @Test
    public void switchesStoreTheirValuesAndReminderAlarmsFollowThem() {
        // Both grants come before the screen is built, so whatever the screen checks on creation
        // already sees them.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(screen.swInstall.isChecked());
        assertTrue(screen.swBraviRo.isChecked());
        // Reminders are on from the start, so the app set their alarms.
        assertNotNull(alarm("alarm phone boost"));
        assertNotNull(alarm("alarm junk file"));
        // After one click each, the asserts below expect install, uninstall and real-time
        // protection on, and braviro, cpu cooler and battery save off.
        for (View view : new View[]{screen.swInstall, screen.swUninstall, screen.swProtectRealTime, screen.swBraviRo, screen.swCpuCooler, screen.swBatterySave}) {
            click(view);
        }
        // These key strings must match the app's stored keys character for character, spelling
        // included.
        assertTrue(AppPrefs.preferences.getBoolean("scan isntall apk", false));
        assertTrue(AppPrefs.preferences.getBoolean("protection real time", false));
        assertNull(alarm("alarm phone boost"));
        assertNull(alarm("alarm battery save"));
        // A new activity instance, so the asserts check what was persisted rather than the old
        // views.
        screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(screen.swInstall.isChecked() && screen.swUninstall.isChecked() && screen.swProtectRealTime.isChecked());
        assertFalse(screen.swBraviRo.isChecked() || screen.swCpuCooler.isChecked() || screen.swBatterySave.isChecked());
        click(screen.swInstall);
        // The cpu cooler switch was off, so this click turns it on, and its alarm must reappear.
        click(screen.swCpuCooler);
        assertFalse(AppPrefs.preferences.getBoolean("scan isntall apk", true));
        assertNotNull(alarm("alarm cpu cooler"));
    }

    /**
     * The notification switch asks for confirmation before hiding. The negative button leaves the
     * switch on and the service in the foreground. The positive button stops the foreground and
     * stores the off state. Switching it back on returns the service to the foreground with no
     * dialog answer needed.
     */
    @Test
    public void notificationToggleAsksBeforeHiding() {
        // Only created, so isForegroundStopped reflects nothing but what the settings screen did
        // to this instance.
        ServiceManager service = Robolectric.buildService(ServiceManager.class).create().get();
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(screen.swNotificationToggle);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(screen.swNotificationToggle.isChecked());
        assertFalse(shadowOf(service).isForegroundStopped());
        click(screen.swNotificationToggle);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(shadowOf(service).isForegroundStopped());
        // A fresh screen confirms that the off choice was stored.
        assertFalse(Robolectric.buildActivity(SettingActivity.class).setup().get().swNotificationToggle.isChecked());
        click(screen.swNotificationToggle);
        assertFalse(shadowOf(service).isForegroundStopped());
    }

    /**
     * Picks each of the four reminder choices in order. Choice i must store days[i], show the i-th
     * string of the same array, and keep the junk alarm exactly when the day count is non-zero.
     */
    @Test
    public void junkReminderChoicesStoreDaysAndSetTheAlarm() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        String[] choices = app.getResources().getStringArray(R.array.remind_times);
        // Index 3 stores 0 days, the only choice that should leave no junk alarm; for example, i =
        // 1 stores 3 days and keeps the alarm.
        int[] days = {1, 3, 7, 0};
        for (int i = 0; i < days.length; i++) {
            click(screen.findViewById(R.id.ll_junk_reminder));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // A null view still reaches the dialog's item listener; position and id are both i.
            // The looper is drained by hand because this does not go through click.
            dialog.getListView().performItemClick(null, i, i);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(days[i], AppPrefs.getRemindDays());
            assertEquals(choices[i], screen.tvTimeRemind.getText().toString());
            assertEquals(days[i] != 0, alarm("alarm junk file") != null);
        }
    }

    /**
     * Sets quiet hours from 22:00 to 07:00 through two time pickers and checks that a fresh screen
     * shows them. It then rings the cpu cooler reminder inside that span, where nothing should
     * post, and outside it, where a notification should post.
     */
    @Test
    public void quietHoursHoldBackReminders() {
        NotDissturbActivity screen = Robolectric.buildActivity(NotDissturbActivity.class).setup().get();
        click(screen.findViewById(R.id.rlDND));
        click(screen.findViewById(R.id.rl_DND_start));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The positive button hands whatever time the picker holds back to the screen, so the
        // picker is set first.
        picker.updateTime(22, 0);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(screen.findViewById(R.id.rl_DND_stop));
        picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 0);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        screen = Robolectric.buildActivity(NotDissturbActivity.class).setup().get();
        assertTrue(screen.swDND.isChecked());
        assertEquals("22:00", screen.tvDNDStartSecond.getText().toString());
        assertEquals("07:00", screen.tvDNDStopSecond.getText().toString());
        // 45.0 degrees is above the 41.0 at which the other test sees the cpu cooler notify, so
        // only quiet hours can hold it back here.
        battery(450, 50);
        // The default zone is saved and restored in finally, so later tests see the real clock.
        TimeZone zone = TimeZone.getDefault();
        try {
            // 23:30 falls inside 22:00 to 07:00, a span that wraps past midnight; 12:00 falls
            // outside it.
            clockAt(23, 30);
            assertNull(ring("alarm cpu cooler", 10005));
            clockAt(12, 0);
            assertNotNull(ring("alarm cpu cooler", 10005));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Moves the default time zone so that the wall clock reads hour:minute (and 30 seconds). */
    private static void clockAt(int hour, int minute) {
        long day = 24 * 3600_000L;
        // The offset is the target wall time of day minus the current UTC time of day, folded into
        // the range 0 to one day. Example: target 23:30:30 is 84,630,000 ms; at 10:00:00 UTC
        // (36,000,000) the offset is 48,630,000, so local time is 23:30:30. For a target of
        // 12:00:30 at 20:00 UTC, the raw result is -28,770,000, and floorMod turns it into
        // 57,630,000.
        long offset = Math.floorMod((hour * 60 + minute) * 60_000L + 30_000L - System.currentTimeMillis() % day, day);
        // The offset is below one day (86,400,000 ms), so it fits in an int.
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "quiet"));
    }

    /**
     * Walks each reminder across its threshold. Boost posts at 250 of 1000 memory free but not at
     * 300. At 41.0 degrees and 19 percent, cpu cooler and battery save both post; at 40.0 degrees
     * and 20 percent, neither does. The junk reminder posts only once its day count has passed.
     */
    @Test
    public void alarmsReachTheReceiverThatNotifiesPastEachThreshold() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 250 of 1000 available, so 75 percent is in use.
        memory.totalMem = 1000;
        memory.availMem = 250;
        ShadowActivityManager activityManager = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
        activityManager.setMemoryInfo(memory);
        Notification boost = ring("alarm phone boost", 10004);
        assertNotNull(boost);
        memory.availMem = 300;
        activityManager.setMemoryInfo(memory);
        assertNull(ring("alarm phone boost", 10004));
        battery(410, 19);
        assertNotNull(ring("alarm cpu cooler", 10005));
        assertNotNull(ring("alarm battery save", 10006));
        battery(400, 20);
        assertNull(ring("alarm cpu cooler", 10005));
        assertNull(ring("alarm battery save", 10006));
        // Three days by default, counted from a day before the daily alarm first rings.
        assertNull(ring("alarm junk file", 10007));
        AppPrefs.setRemindDays(1);
        // With one day set, the next ring posts and the one straight after does not, so two rings
        // in a row never both post.
        assertNotNull(ring("alarm junk file", 10007));
        assertNull(ring("alarm junk file", 10007));

        // The reminder opens its feature from the main screen, which takes it away.
        Intent intent = shadowOf(boost.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The extra holds the feature's data code; 0 is what the lookup answers when the extra is
        // missing.
        assertEquals(CleanType.Feature.PHONE_BOOST.data, intent.getIntExtra("alarm open funtion", 0));
        ring("alarm phone boost", 10004);
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        assertNull(notifications.getNotification(10004));
    }
}
