/*
 * Lets the user swipe a notification row away on the notification clean screen. The entry is
 * removed from the activity's list and adapter. When the service instance exists, the entry at the
 * same index is also removed from its list. The clean notification is then shown again with the
 * remaining count, or cancelled. Once the activity list is empty, the empty-state view is shown.
 */
package app.notification.clean;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quameza.mobile.cache.cleanerfree.screen.cleanNotification.NotificationCleanActivity;
import com.quameza.mobile.cache.cleanerfree.service.NotificationListener;

import app.alert.NotificationHelper;
import app.common.AppUtils;

public class SwipeDismissCallback extends ItemTouchHelper.SimpleCallback {

    public final NotificationCleanActivity activity;

    public SwipeDismissCallback(NotificationCleanActivity activity, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        this.activity = activity;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The adapter position is read before anything is removed, and the same index is then used
        // for both lists.
        int position = viewHolder.getAdapterPosition();

        activity.notifications.remove(position);
        activity.adapter.notifyItemRemoved(position);

        NotificationListener listener = NotificationListener.instance;
        if (listener != null) {
            // Removal by index assumes both lists share their order; the size check skips it when
            // the service list is too short, e.g. position 3 with 3 entries.
            if (listener.notifications.size() > position) {
                listener.notifications.remove(position);
            }
            // The notification is cancelled when no entries remain or notifications are not
            // allowed, so a stale count is never left showing.
            if (listener.notifications.size() != 0 && AppUtils.isNotificationAllowed()) {
                NotificationHelper.getInstance().showCleanNotification(
                        listener.notifications.get(0).icon, listener.notifications.size());
            } else {
                NotificationHelper.getInstance().cancel(NotificationHelper.ID_CLEAN);
            }
        }

        if (activity.notifications.size() == 0) {
            activity.llEmpty.setVisibility(View.VISIBLE);
        }

    }
}
