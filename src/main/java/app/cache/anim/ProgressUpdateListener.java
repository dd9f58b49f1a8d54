package app.cache.anim;

import android.animation.ValueAnimator;

import com.quameza.mobile.cache.cleanerfree.widget.CleanJunkFileView;

import java.util.List;

import app.cache.cleaner.main.core.model.JunkItem;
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
        // The animated value is the index of the item being cleaned.
        int index = (Integer) animation.getAnimatedValue();
        view.tvJunkName.setText(((JunkItem) items.get(index)).name);
        // The last index comes only at the end (one item gives it at once): stopping the
        // animator ends the updates, so the clean runs once.
        if (index == items.size() - 1) {
            animator.cancel();
            view.avCleanJunk.cancelAnimation();
            stopListener.onStop();
        }
    }
}
