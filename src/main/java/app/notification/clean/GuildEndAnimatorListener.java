/*
 * Runs after the scale-down set ends: it posts a task delayed by 200 that starts seven image
 * animators built by the activity. Three animators get a delay argument of 0 and four get 800.
 * Finishing is checked both when the animation ends and again inside the posted task. The activity
 * can begin closing during the wait, and the second check keeps its views from being animated
 * then.
 */
package app.notification.clean;

import android.animation.Animator;

import com.quameza.mobile.cache.cleanerfree.screen.cleanNotification.NotificationCleanGuildActivity;

import app.util.ThreadUtils;

public class GuildEndAnimatorListener implements Animator.AnimatorListener {

    public final NotificationCleanGuildActivity activity;

    public GuildEndAnimatorListener(NotificationCleanGuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!activity.isFinishing()) {
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 页面是否仍未关闭

                    if (!activity.isFinishing()) {
                        // 开始播放图片
                        activity.buildDelayedAnimator(activity.mIvStart00, 0).start();
                        // Every animator is started as soon as it is built; none is kept, so
                        // nothing here can cancel it later.
                        activity.buildDelayedAnimator(activity.mIvStart01, 0).start();
                        activity.buildDelayedAnimator(activity.mIvStart02, 0).start();

                        // The second row of four views is passed 800 rather than 0, so the
                        // activity builds their animators with a later delay than the first three.
                        activity.buildDelayedAnimator(activity.mIvStart10, 800).start();
                        activity.buildDelayedAnimator(activity.mIvStart11, 800).start();
                        activity.buildDelayedAnimator(activity.mIvStart12, 800).start();
                        activity.buildDelayedAnimator(activity.mIvStart13, 800).start();
                    }
                }
            }, 200);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
