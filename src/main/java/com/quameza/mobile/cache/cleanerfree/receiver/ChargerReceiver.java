package com.quameza.mobile.cache.cleanerfree.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.quameza.mobile.cache.cleanerfree.screen.smartCharger.SmartChargerBoostActivity;

import app.ads.AppPrefs;
import app.alert.NotificationHelper;

/**
 * Registered by the running ServiceManager. With the smart charger on, connecting the charger
 * opens the charging boost; with "turn on notifi battery full" on, a battery that becomes full
 * is told once.
 */
public class ChargerReceiver extends BroadcastReceiver {
    public boolean full;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
            if (AppPrefs.preferences.getBoolean("on off smart charger", false)) {
                context.startActivity(new Intent(context, SmartChargerBoostActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } else if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            boolean nowFull = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0) == BatteryManager.BATTERY_STATUS_FULL;
            if (nowFull && !full && AppPrefs.preferences.getBoolean("turn on notifi battery full", false)) {
                NotificationHelper.getInstance().showNotification(context, 10008);
            }
            full = nowFull;
        }
    }
}
