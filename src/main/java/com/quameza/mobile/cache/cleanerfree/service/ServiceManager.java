package com.quameza.mobile.cache.cleanerfree.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.quameza.mobile.cache.cleanerfree.receiver.ChargerReceiver;
import com.quameza.mobile.cache.cleanerfree.receiver.PackageReceiver;

import app.ads.AppPrefs;
import app.alert.NotificationHelper;
import app.cleaner.core.main.modules.lock.service.AppLockWatcher;

/**
 * The app's foreground service, started by the main screen. Its ongoing notification shows
 * while "show hide notification manager" is on. While it runs, it listens for the charger and for apps
 * installed or removed, and watches the app in front for the app lock.
 */
public class ServiceManager extends Service {
    public static ServiceManager instance;
    public final ChargerReceiver chargerReceiver = new ChargerReceiver();
    public final PackageReceiver packageReceiver = new PackageReceiver();
    public AppLockWatcher lockWatcher;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        showNotification();
        if (!AppPrefs.preferences.getBoolean("show hide notification manager", true)) {
            hideNotification();
        }
        IntentFilter charger = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        charger.addAction(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(chargerReceiver, charger);
        registerReceiver(packageReceiver, PackageReceiver.filter());
        lockWatcher = new AppLockWatcher(this);
        lockWatcher.start();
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
        unregisterReceiver(chargerReceiver);
        unregisterReceiver(packageReceiver);
        instance = null;
        lockWatcher.stop();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
