package app.cleaner.core.main.modules.lock.data;

import android.content.Context;

/**
 * Keeps which apps the app lock locks.
 */
public class LockInfoStore {
    public final Context context;

    public LockInfoStore(Context context) {
        this.context = context;
    }

    public void setLockState(String packageName, boolean locked) {
    }
}
