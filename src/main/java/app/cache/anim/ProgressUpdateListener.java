package app.cache.anim;

import android.animation.ValueAnimator;

import com.quameza.mobile.cache.cleanerfree.widget.CleanJunkFileView;

import java.util.List;

import app.cache.core.main.base.ui.animation.StopListener;

/**
 * Shows each junk item in turn while the clean animation runs, and stops it at the end.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CleanJunkFileView view;
    public final List items;
    public final StopListener stopListener;
    public final ValueAnimator animator;

    public ProgressUpdateListener(CleanJunkFileView view, List items, StopListener stopListener, ValueAnimator animator) {
        this.view = view;
        this.items = items;
        this.stopListener = stopListener;
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }
}
