/*
 * Enlarges the first layout item from normal size to 1.34 times, anchored at its bottom centre,
 * while fading the label out. All three animations run together over 300 ms with linear timing.
 * When the set ends, GuildAnimatorListener starts the first item's animation. The step is skipped
 * if the activity is finishing, and ScaleDownAnimationRunnable's 1.34 to 1.0 values bring the item
 * back to rest.
 */
package app.notification.clean;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.quameza.mobile.cache.cleanerfree.screen.cleanNotification.NotificationCleanGuildActivity;

public final class ScaleUpAnimationRunnable implements Runnable {

    public final NotificationCleanGuildActivity.LayoutListener layoutListener;

    public ScaleUpAnimationRunnable(NotificationCleanGuildActivity.LayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    public final void run() {

        if (!layoutListener.activity.isFinishing()) {

            NotificationCleanGuildActivity activity = layoutListener.activity;

            //放大动画
            activity.mLayoutItem0.setPivotX(activity.mLayoutItem0.getWidth() / 2);
            activity.mLayoutItem0.setPivotY(activity.mLayoutItem0.getHeight());

            ObjectAnimator objectAnimatorX =
                    ObjectAnimator.ofFloat(activity.mLayoutItem0, View.SCALE_X, 1.0f, 1.34f);

            ObjectAnimator objectAnimatorY =
                    ObjectAnimator.ofFloat(activity.mLayoutItem0, View.SCALE_Y, 1.0f, 1.34f);

            ObjectAnimator objectAnimatorAlpha =
                    ObjectAnimator.ofFloat(activity.mTvLabel, View.ALPHA,
                            1.0f, Float.MIN_VALUE);

            objectAnimatorY.setInterpolator(new LinearInterpolator());
            AnimatorSet checkSet = new AnimatorSet();
            checkSet.addListener(new GuildAnimatorListener(activity));
            // with() makes all three animators start at the same moment, so the fade and both
            // scale axes finish together.
            checkSet.play(objectAnimatorX).with(objectAnimatorY).with(objectAnimatorAlpha);
            checkSet.setDuration(300);
            checkSet.setInterpolator(new LinearInterpolator());
            checkSet.start();
        }
    }
}
