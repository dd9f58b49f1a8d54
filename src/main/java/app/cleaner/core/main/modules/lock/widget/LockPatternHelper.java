package app.cleaner.core.main.modules.lock.widget;

import android.view.MotionEvent;
import android.view.View;

import com.quameza.mobile.cache.cleanerfree.lock.widget.LockPatternView;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns what is drawn on a LockPatternView into a finished pattern: each dot the finger passes
 * joins the pattern once, and lifting the finger hands the pattern to the listener.
 */
public class LockPatternHelper implements View.OnTouchListener {
    public final LockPatternView view;
    public final PatternCompleteListener listener;

    public interface PatternCompleteListener {
        void onPatternComplete(List<LockPatternView.Cell> pattern);
    }

    public LockPatternHelper(LockPatternView view, PatternCompleteListener listener) {
        this.view = view;
        this.listener = listener;
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.clearPattern();
                // Falls through: the first touch may already be on a dot.
            case MotionEvent.ACTION_MOVE:
                LockPatternView.Cell cell = view.cellAt(event.getX(), event.getY());
                if (cell != null && !view.pattern.contains(cell)) {
                    view.pattern.add(cell);
                }
                view.fingerX = event.getX();
                view.fingerY = event.getY();
                view.invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                view.fingerX = -1;
                view.invalidate();
                // A copy, so clearing the view does not empty the listener's pattern.
                if (!view.pattern.isEmpty()) {
                    listener.onPatternComplete(new ArrayList<>(view.pattern));
                }
                return true;
            default:
                return true;
        }
    }
}
