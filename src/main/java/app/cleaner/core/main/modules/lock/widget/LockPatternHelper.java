package app.cleaner.core.main.modules.lock.widget;

import com.quameza.mobile.cache.cleanerfree.lock.widget.LockPatternView;

import java.util.List;

/**
 * Turns what is drawn on a LockPatternView into a finished pattern.
 */
public class LockPatternHelper {

    public interface PatternCompleteListener {
        void onPatternComplete(List<LockPatternView.Cell> pattern);
    }
}
