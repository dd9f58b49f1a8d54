/*
 * Reports used and total memory in bytes to the listener synchronously, once for each call.
 */
package app.monitor;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Reads how much memory is in use.
 */
public class MemoryMonitor {

    public interface MemoryListener {
        void onProgressChanged(long used, long total);
    }

    public static void check(Context context, MemoryListener listener) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // Used memory is total minus available: 4096 MB total with 1024 MB available reports 3072
        // MB.
        listener.onProgressChanged(info.totalMem - info.availMem, info.totalMem);
    }
}
