/*
 * Builder of the small ViewAnimator replacement (see ViewAnimation).
 */
package app.anim.view.fluent;

import android.animation.ObjectAnimator;
import android.view.View;

public class ViewAnimationBuilder {
    public final ViewAnimation animation;
    public final View[] views;

    public ViewAnimationBuilder(ViewAnimation animation, View... views) {
        this.animation = animation;
        this.views = views;
    }

    public ViewAnimationBuilder property(String propertyName, float... values) {
        for (View view : views) {
            animation.animators.add(ObjectAnimator.ofFloat(view, propertyName, values));
        }
        return this;
    }

    public void start() {
        animation.start();
    }
}
