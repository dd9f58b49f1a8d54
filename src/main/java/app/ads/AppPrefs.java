package app.ads;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.quameza.mobile.cache.cleanerfree.receiver.AlarmReceiver;

import java.util.ArrayList;
import java.util.List;

import app.cache.model.PackageList;
import app.common.CleanType;

/**
 * The app's stored settings, in the default SharedPreferences. init runs when the app starts.
 */
public class AppPrefs {
    /** A feature boosted less than this long ago needs no new boost. */
    public static final long BOOST_INTERVAL = 5 * 60 * 1000L;

    public static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * The packages saved under key as PackageList JSON; empty when none are saved.
     */
    public static List<String> getPackages(String key) {
        PackageList list = new Gson().fromJson(preferences.getString(key, ""), PackageList.class);
        return list == null || list.packages == null ? new ArrayList<>() : list.packages;
    }

    public static void saveBooleanSetting(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static boolean needsBoost(CleanType.Feature feature) {
        return System.currentTimeMillis() - preferences.getLong("last boost " + feature.name(), 0) > BOOST_INTERVAL;
    }

    public static void setBoostTime(CleanType.Feature feature) {
        preferences.edit().putLong("last boost " + feature.name(), System.currentTimeMillis()).apply();
    }

    /**
     * The notification cleaner's guide shows until the cleaner has been turned on.
     */
    public static boolean shouldShowGuide(CleanType.Feature feature) {
        return feature == CleanType.Feature.NOTIFICATION_MANAGER && !getNotificationCleanState();
    }

    public static boolean getNotificationCleanState() {
        return preferences.getBoolean("notification clean state", false);
    }

    public static void setNotificationCleanState(boolean on) {
        preferences.edit().putBoolean("notification clean state", on).apply();
    }

    public static void setAlarmInterval(long interval) {
        preferences.edit().putLong("alarm interval", interval).apply();
    }

    public static void setRemindDays(int days) {
        preferences.edit().putInt("remind days", days).apply();
    }

    public static int getRemindDays() {
        return preferences.getInt("remind days", 3);
    }

    /**
     * Sets a repeating alarm that reaches AlarmReceiver with key as its action, first after one
     * interval. Scheduling the same key again replaces it.
     */
    public static void scheduleAlarm(Context context, String key, long interval) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval, interval, alarmIntent(context, key));
    }

    public static void cancelAlarm(Context context, String key) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(alarmIntent(context, key));
    }

    public static PendingIntent alarmIntent(Context context, String key) {
        Intent intent = new Intent(context, AlarmReceiver.class).setAction(key);
        return PendingIntent.getBroadcast(context, AlarmReceiver.requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
