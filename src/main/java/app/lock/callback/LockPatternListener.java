/*
 * Forwards a finished pattern from LockPatternHelper to the gesture-creation screen's presenter.
 * It also passes that activity's chosenPattern and stage, read at the moment of each completion
 * rather than captured when the listener is built.
 */
package app.lock.callback;

import androidx.annotation.NonNull;

import app.cleaner.core.main.modules.lock.widget.LockPatternHelper;

import com.quameza.mobile.cache.cleanerfree.lock.activities.lock.GestureCreateLockActivity;
import com.quameza.mobile.cache.cleanerfree.lock.widget.LockPatternView;

import java.util.List;

public class LockPatternListener implements LockPatternHelper.PatternCompleteListener {
    public final GestureCreateLockActivity activity;

    public LockPatternListener(GestureCreateLockActivity createPwdLockActivity) {
        this.activity = createPwdLockActivity;
    }

    @Override
    public void onPatternComplete(@NonNull List<LockPatternView.Cell> list) {
        this.activity.presenter.onPatternDetected(list, this.activity.chosenPattern, this.activity.stage);
    }
}
