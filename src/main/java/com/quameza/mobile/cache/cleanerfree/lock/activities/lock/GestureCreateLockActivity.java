package com.quameza.mobile.cache.cleanerfree.lock.activities.lock;

import androidx.appcompat.app.AppCompatActivity;

import com.quameza.mobile.cache.cleanerfree.lock.widget.LockPatternView;

import java.util.List;

/**
 * Creates the app lock's pattern: drawn once, then again to confirm.
 */
public class GestureCreateLockActivity extends AppCompatActivity {
    public List<LockPatternView.Cell> chosenPattern;
    public Stage stage;
    public Presenter presenter = new Presenter();

    public enum Stage {
        INTRO, CONFIRM
    }

    public class Presenter {
        public void onPatternDetected(List<LockPatternView.Cell> pattern, List<LockPatternView.Cell> chosen, Stage stage) {
        }
    }
}
