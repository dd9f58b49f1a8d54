package app.cleaner.core.main.modules.lock.service;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.quameza.mobile.cache.cleanerfree.lock.activities.lock.GestureUnlockActivity;

import app.cleaner.core.main.modules.lock.data.LockInfoStore;

/**
 * While the app lock is on, looks every INTERVAL at the apps that came to front since the last
 * look, and puts the lock screen over a locked one whose unlock time has passed.
 */
public class AppLockWatcher implements Runnable {
    public static final long INTERVAL = 500;

    public final Context context;
    public final LockInfoStore store;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long lastCheck = System.currentTimeMillis();

    public AppLockWatcher(Context context) {
        this.context = context;
        this.store = new LockInfoStore(context);
    }

    public void start() {
        handler.postDelayed(this, INTERVAL);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        check();
        handler.postDelayed(this, INTERVAL);
    }

    public void check() {
        long now = System.currentTimeMillis();
        String front = null;
        if (store.hasPattern()) {
            front = frontApp(context, lastCheck, now);
        }
        lastCheck = now;
        if (front != null && store.isLocked(front) && !store.isUnlocked(front)) {
            context.startActivity(new Intent(context, GestureUnlockActivity.class).putExtra("package", front).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * The app that last came to front between from and to, as the usage events tell; null when none
     * did.
     */
    public static String frontApp(Context context, long from, long to) {
        String front = null;
        UsageEvents events = ((UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE)).queryEvents(from, to);
        UsageEvents.Event event = new UsageEvents.Event();
        // Only the last app to come to front is still there.
        while (events.getNextEvent(event)) {
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                front = event.getPackageName();
            }
        }
        return front;
    }
}
