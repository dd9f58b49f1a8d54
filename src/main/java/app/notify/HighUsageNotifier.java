/*
 * Posts notification 10004 whenever a memory update reports more than 70 percent used and AppUtils
 * allows notifications. Every qualifying update posts again.
 */
package app.notify;

import android.content.Context;

import app.alert.NotificationHelper;
import app.common.AppUtils;
import app.monitor.MemoryMonitor;

public final class HighUsageNotifier implements MemoryMonitor.MemoryListener {
    public final Context context;

    public HighUsageNotifier(Context context) {
        this.context = context;
    }

    @Override
    public final void onProgressChanged(long used, long total) {
        // Float division is used, so used 750 and total 1000 give 75.0, which is over 70. With
        // total 0, a positive used value gives infinity and posts, while used 0 gives NaN, which
        // compares false.
        if (((float) used / ((float) total)) * 100.0f > 70.0f && AppUtils.isNotificationAllowed()) {
            NotificationHelper.getInstance().showNotification(context, 10004);
        }
    }
}
