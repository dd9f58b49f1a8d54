package com.quameza.mobile.cache.cleanerfree.lock.activities.lock;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.lock.widget.LockPatternView;

import java.util.List;

import app.cleaner.core.main.modules.lock.data.LockInfoStore;
import app.cleaner.core.main.modules.lock.widget.LockPatternHelper;
import app.lock.callback.LockPatternListener;

/**
 * Creates the app lock's pattern: drawn once, then again to confirm. A confirmed pattern is
 * stored and the screen closes with RESULT_OK.
 */
public class GestureCreateLockActivity extends AppCompatActivity {
    public List<LockPatternView.Cell> chosenPattern;
    public Stage stage = Stage.INTRO;
    public Presenter presenter = new Presenter();
    public LockPatternView patternView;
    public TextView hintView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_pattern);
        hintView = findViewById(R.id.tv_pattern_hint);
        hintView.setText(R.string.lock_draw_pattern);
        patternView = findViewById(R.id.lock_pattern_view);
        new LockPatternHelper(patternView, new LockPatternListener(this));
    }

    public enum Stage {
        INTRO, CONFIRM
    }

    /**
     * Takes each drawn pattern: the first is kept when it joins at least four dots, the second
     * must match it; otherwise the hint says why and drawing starts again.
     */
    public class Presenter {
        public void onPatternDetected(List<LockPatternView.Cell> pattern, List<LockPatternView.Cell> chosen, Stage stage) {
            patternView.clearPattern();
            if (stage == Stage.INTRO && pattern.size() < 4) {
                hintView.setText(R.string.lock_too_short);
            } else if (stage == Stage.INTRO) {
                chosenPattern = pattern;
                GestureCreateLockActivity.this.stage = Stage.CONFIRM;
                hintView.setText(R.string.lock_draw_again);
            } else if (pattern.equals(chosen)) {
                new LockInfoStore(GestureCreateLockActivity.this).savePattern(pattern);
                setResult(RESULT_OK);
                finish();
            } else {
                chosenPattern = null;
                GestureCreateLockActivity.this.stage = Stage.INTRO;
                hintView.setText(R.string.lock_not_match);
            }
        }
    }
}
