/*
 * Small replacement for the ViewAnimator library, which is not served: animate(view) gives a
 * builder; property(name, values) adds an ObjectAnimator on each view; repeatCount and duration
 * apply to all of them; start() plays them together.
 */
package app.anim.view.fluent;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimation {
    public long duration = 3000;
    public int repeatCount = 0;
    public final List<ObjectAnimator> animators = new ArrayList<>();

    public static ViewAnimationBuilder animate(View... views) {
        return new ViewAnimationBuilder(new ViewAnimation(), views);
    }

    public Animator start() {
        AnimatorSet set = new AnimatorSet();
        for (ObjectAnimator animator : animators) {
            animator.setRepeatCount(repeatCount);
            animator.setDuration(duration);
        }
        set.playTogether(new ArrayList<Animator>(animators));
        set.start();
        return set;
    }
}
