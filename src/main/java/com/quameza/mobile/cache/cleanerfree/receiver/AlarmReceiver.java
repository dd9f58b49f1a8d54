package com.quameza.mobile.cache.cleanerfree.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads.AppPrefs;
import app.alert.NotificationHelper;
import app.common.AppUtils;
import app.monitor.LevelMonitor;
import app.monitor.MemoryMonitor;
import app.notify.HighLevelNotifier;
import app.notify.HighUsageNotifier;
import app.notify.LowLevelNotifier;

/**
 * Reached by the reminder alarms that AppPrefs.scheduleAlarm sets, with the alarm's key as the
 * action.
 */
public class AlarmReceiver extends BroadcastReceiver {
    /** Request code of the alarms' PendingIntents; each key is told apart by its action. */
    public static int requestCode = 1000;

    /**
     * Sets each reminder that is on (as all are until turned off) and not set yet: setting it
     * again would put its next ring off by a whole interval each time the app starts.
     */
    public static void scheduleReminders(Context context) {
        for (String key : new String[]{"alarm phone boost", "alarm cpu cooler", "alarm battery save", "alarm junk file"}) {
            boolean daily = key.equals("alarm junk file");
            boolean on = daily ? AppPrefs.getRemindDays() != 0 : AppPrefs.preferences.getBoolean(key, true);
            Intent intent = new Intent(context, AlarmReceiver.class).setAction(key);
            if (on && PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) == null) {
                AppPrefs.scheduleAlarm(context, key, AppUtils.createAlarmData(daily));
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (String.valueOf(intent.getAction())) {
            case "alarm phone boost":
                MemoryMonitor.check(context, new HighUsageNotifier(context));
                break;
            case "alarm cpu cooler":
                LevelMonitor.checkTemperature(context, new HighLevelNotifier(context));
                break;
            case "alarm battery save":
                LevelMonitor.checkBatteryLevel(context, new LowLevelNotifier(context));
                break;
            case "alarm junk file":
                checkJunkFiles(context);
                break;
        }
    }

    /**
     * Shows the junk reminder once its days have passed.
     */
    public static void checkJunkFiles(Context context) {
        long now = System.currentTimeMillis();
        // Days count from the last junk reminder; before the first, from when the daily alarm was
        // set, a day before it first rings.
        if (!AppPrefs.preferences.contains("junk remind time")) {
            AppPrefs.preferences.edit().putLong("junk remind time", now - AlarmManager.INTERVAL_DAY).apply();
        }
        // Rounded, as the daily alarm may ring a little early or late.
        long days = Math.round((double) (now - AppPrefs.preferences.getLong("junk remind time", 0)) / AlarmManager.INTERVAL_DAY);
        if (days >= AppPrefs.getRemindDays() && AppUtils.isNotificationAllowed()) {
            NotificationHelper.getInstance().showNotification(context, 10007);
            AppPrefs.preferences.edit().putLong("junk remind time", now).apply();
        }
    }
}
