/*
 * Shrinks the first layout item from 1.34 times back to normal size over 300 ms with linear
 * timing, anchored at its bottom centre. When the set ends, GuildEndAnimatorListener takes over
 * and starts the image animations. The step is skipped only when the layout item is null; whether
 * the activity is finishing is not checked here.
 */
package app.notification.clean;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.quameza.mobile.cache.cleanerfree.screen.cleanNotification.NotificationCleanGuildActivity;

public final class ScaleDownAnimationRunnable implements Runnable {

    public final NotificationCleanGuildActivity.ItemAnimatorListener layoutListener;

    public ScaleDownAnimationRunnable(NotificationCleanGuildActivity.ItemAnimatorListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    public final void run() {

        NotificationCleanGuildActivity activity = layoutListener.activity;

        if (activity.mLayoutItem0 != null) {

            //缩小动画
            activity.mLayoutItem0.setPivotX(activity.mLayoutItem0.getWidth() / 2);
            activity.mLayoutItem0.setPivotY(activity.mLayoutItem0.getHeight());
            ObjectAnimator objectAnimatorX =
                    ObjectAnimator.ofFloat(activity.mLayoutItem0, View.SCALE_X, 1.34f, 1.0f);

            ObjectAnimator objectAnimatorY =
                    ObjectAnimator.ofFloat(activity.mLayoutItem0, View.SCALE_Y, 1.34f, 1.0f);

            // The set's interpolator applied below is given to all its child animations, so both
            // axes end up linear either way.
            objectAnimatorY.setInterpolator(new LinearInterpolator());
            AnimatorSet checkSet = new AnimatorSet();
            checkSet.addListener(new GuildEndAnimatorListener(activity));
            checkSet.play(objectAnimatorX).with(objectAnimatorY);
            checkSet.setDuration(300);
            checkSet.setInterpolator(new LinearInterpolator());
            checkSet.start();
        }
    }
}
