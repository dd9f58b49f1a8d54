package com.quameza.mobile.cache.cleanerfree.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.quameza.mobile.cache.cleanerfree.receiver.PackageReceiver;

import app.ads.AppPrefs;
import app.alert.NotificationHelper;

/**
 * The app's foreground service, started by the main screen. Its ongoing notification shows
 * while "show hide notification manager" is on.
 */
public class ServiceManager extends Service {
    public static ServiceManager instance;
    public final PackageReceiver packageReceiver = new PackageReceiver();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerReceiver(packageReceiver, PackageReceiver.filter());
        showNotification();
        if (!AppPrefs.preferences.getBoolean("show hide notification manager", true)) {
            hideNotification();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    public void showNotification() {
        startForeground(NotificationHelper.ID_SERVICE, NotificationHelper.getInstance().buildServiceNotification());
    }

    public void hideNotification() {
        stopForeground(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(packageReceiver);
        instance = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
