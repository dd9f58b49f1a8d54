package com.quameza.mobile.cache.cleanerfree.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reached by the reminder alarms that AppPrefs.scheduleAlarm sets, with the alarm's key as the
 * action.
 */
public class AlarmReceiver extends BroadcastReceiver {
    /** Request code of the alarms' PendingIntents; each key is told apart by its action. */
    public static int requestCode = 1000;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
