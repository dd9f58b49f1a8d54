/*
 * Reacts to the end of the scale-up animation set by starting the first item's animation through
 * animateItem with position 0. Nothing is started if the activity is finishing or the item view is
 * null. Start, cancel and repeat events are ignored.
 */
package app.notification.clean;

import android.animation.Animator;

import com.quameza.mobile.cache.cleanerfree.screen.cleanNotification.NotificationCleanGuildActivity;

public class GuildAnimatorListener implements Animator.AnimatorListener {

    public final NotificationCleanGuildActivity activity;

    public GuildAnimatorListener(NotificationCleanGuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {

        if (!activity.isFinishing()) {
            if (activity.mIvItem1 != null) {
                activity.animateItem(activity.mIvItem1, 0);
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
