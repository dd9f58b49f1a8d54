/*
 * Animates the second or third guide item when run. Position 1 selects mIvItem2, and any other
 * value selects mIvItem3; the same position is passed on to animateItem. Nothing happens if the
 * activity is finishing.
 */
package app.notification.clean;

import android.view.View;

import com.quameza.mobile.cache.cleanerfree.screen.cleanNotification.NotificationCleanGuildActivity;

public final class ItemAnimationRunnable implements Runnable {
    public final NotificationCleanGuildActivity.ItemAnimatorListener listener;
    public final int position;

    public ItemAnimationRunnable(NotificationCleanGuildActivity.ItemAnimatorListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void run() {
        if (!listener.activity.isFinishing()) {

            NotificationCleanGuildActivity activity = listener.activity;

            final View view = position == 1 ? activity.mIvItem2 : activity.mIvItem3;
            activity.animateItem(view, position);
        }
    }
}
