package com.quameza.mobile.cache.cleanerfree.service;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.quameza.mobile.cache.cleanerfree.screen.cleanNotification.NotificationCleanSettingActivity;

import java.util.ArrayList;
import java.util.List;

import app.ads.AppPrefs;
import app.alert.NotificationHelper;
import app.cleaner.core.main.modules.lock.service.AppLockWatcher;
import app.cache.cleaner.main.core.model.NotificationItem;
import app.common.AppUtils;

/**
 * Takes the notifications of the selected apps out of the shade while the cleaner is on, and other
 * apps' while a saved game is played with "hide notification" on. The
 * newest comes first; the summary notification shows its app's icon and the count.
 */
public class NotificationListener extends NotificationListenerService {
    public static NotificationListener instance;
    public final List<NotificationItem> notifications = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        String packageName = sbn.getPackageName();
        boolean cleaned = AppPrefs.getNotificationCleanState()
                && AppPrefs.getPackages(NotificationCleanSettingActivity.KEY_PACKAGES).contains(packageName);
        // The game boost's "hide notification": while a saved game is the app in front (the last to
        // come to front of every event the system keeps), other apps' notifications are kept too.
        boolean hidden = !cleaned && !packageName.equals(getPackageName())
                && AppPrefs.preferences.getBoolean("hide notification", false)
                && AppPrefs.getPackages("list app game boost").contains(AppLockWatcher.frontApp(this, 0, System.currentTimeMillis()));
        // Ongoing notifications cannot be taken out of the shade, so they are left alone.
        if (!sbn.isClearable() || !(cleaned || hidden)) {
            return;
        }
        cancelNotification(sbn.getKey());
        notifications.add(0, new NotificationItem(sbn, loadIcon(sbn.getPackageName())));
        if (AppUtils.isNotificationAllowed()) {
            NotificationHelper.getInstance().showCleanNotification(notifications.get(0).icon, notifications.size());
        }
    }

    /**
     * The app's icon drawn at the size of a notification's large icon; null when the app is gone.
     */
    public Bitmap loadIcon(String packageName) {
        try {
            Drawable drawable = getPackageManager().getApplicationIcon(packageName);
            int size = getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
            Bitmap icon = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, size, size);
            drawable.draw(new Canvas(icon));
            return icon;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
