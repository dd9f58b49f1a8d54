package app.cleaner.core.main.modules.lock.data;

import android.content.Context;

import com.quameza.mobile.cache.cleanerfree.lock.widget.LockPatternView;

import java.util.List;

import app.ads.AppPrefs;
import app.common.AppUtils;

/**
 * Keeps which apps the app lock locks, the pattern (encoded, never as drawn), how long an
 * unlocked app stays open, and until when each app is unlocked.
 */
public class LockInfoStore {
    /** How long an unlocked app stays open until a time is chosen. */
    public static final long DEFAULT_AUTO_TIME = 30 * 1000L;

    public final Context context;

    public LockInfoStore(Context context) {
        this.context = context;
    }

    public void setLockState(String packageName, boolean locked) {
        AppPrefs.preferences.edit().putBoolean("lock " + packageName, locked).apply();
    }

    public boolean isLocked(String packageName) {
        return AppPrefs.preferences.getBoolean("lock " + packageName, false);
    }

    /**
     * The app lock is on once a pattern is stored.
     */
    public boolean hasPattern() {
        return AppPrefs.preferences.contains("lock pattern");
    }

    public void savePattern(List<LockPatternView.Cell> pattern) {
        AppPrefs.preferences.edit().putString("lock pattern", AppUtils.encode(pattern.toString())).apply();
    }

    public boolean isPattern(List<LockPatternView.Cell> pattern) {
        return AppUtils.encode(pattern.toString()).equals(AppPrefs.preferences.getString("lock pattern", ""));
    }

    public void setAutoTime(long time) {
        AppPrefs.preferences.edit().putLong("lock auto time", time).apply();
    }

    /**
     * Lets the app open freely for the auto-lock time from now.
     */
    public void unlock(String packageName) {
        long time = AppPrefs.preferences.getLong("lock auto time", DEFAULT_AUTO_TIME);
        AppPrefs.preferences.edit().putLong("unlock " + packageName, System.currentTimeMillis() + time).apply();
    }

    public boolean isUnlocked(String packageName) {
        return System.currentTimeMillis() < AppPrefs.preferences.getLong("unlock " + packageName, 0);
    }
}
