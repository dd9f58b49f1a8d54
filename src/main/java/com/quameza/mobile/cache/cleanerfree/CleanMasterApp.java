package com.quameza.mobile.cache.cleanerfree;

import android.app.Activity;
import android.app.Application;

import com.quameza.mobile.cache.cleanerfree.receiver.AlarmReceiver;

import java.util.ArrayList;
import java.util.List;

import app.ads.AppPrefs;
import app.alert.NotificationHelper;
import app.util.GeneralUtils;

/**
 * The application: holds the screens that are open, and sets up the stored settings, the
 * notification channels and the reminders' alarms.
 */
public class CleanMasterApp extends Application {
    /** Every ToolActivity adds itself on create and removes itself on destroy. */
    public static final List<Activity> activities = new ArrayList<>();
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GeneralUtils.context = this;
        AppPrefs.init(this);
        NotificationHelper.instance = new NotificationHelper(this);
        AlarmReceiver.scheduleReminders(this);
    }
}
