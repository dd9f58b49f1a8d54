/*
 * Shows the pattern grid, and LockPatternHelper reports each finished pattern to
 * onPatternComplete, which checks it against LockInfoStore. A match unlocks the package named by
 * the "package" extra and closes the screen. A miss shows a toast and leaves the screen up for
 * another try. "Forgot" opens SecuritySettingActivity in FORGOT_PASS mode on top of this screen.
 */
package com.quameza.mobile.cache.cleanerfree.lock.activities.lock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.lock.activities.setting.SecuritySettingActivity;
import com.quameza.mobile.cache.cleanerfree.lock.widget.LockPatternView;

import java.util.List;

import app.cleaner.core.main.modules.lock.data.LockInfoStore;
import app.cleaner.core.main.modules.lock.widget.LockPatternHelper;

/**
 * The lock screen put over a locked app ("package"): the right pattern lets the app be used for
 * the auto-lock time, "forgot" goes to the security question.
 */
public class GestureUnlockActivity extends AppCompatActivity implements LockPatternHelper.PatternCompleteListener {
    public LockInfoStore store;
    public LockPatternView patternView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_pattern);
        store = new LockInfoStore(this);
        ((TextView) findViewById(R.id.tv_pattern_hint)).setText(R.string.lock_unlock);
        patternView = findViewById(R.id.lock_pattern_view);
        // This activity is the listener, so each completed pattern arrives in onPatternComplete.
        new LockPatternHelper(patternView, this);
        View forgot = findViewById(R.id.tv_forgot);
        forgot.setVisibility(View.VISIBLE);
        forgot.setOnClickListener(v -> startActivity(new Intent(this, SecuritySettingActivity.class).putExtra("mode", SecuritySettingActivity.Mode.FORGOT_PASS)));
    }

    @Override
    public void onPatternComplete(List<LockPatternView.Cell> pattern) {
        // Cleared before the check, in both branches, so the next try starts on an empty grid.
        patternView.clearPattern();
        if (store.isPattern(pattern)) {
            // The package comes from the intent that opened this screen; only that package is
            // unlocked.
            store.unlock(getIntent().getStringExtra("package"));
            finish();
        } else {
            Toast.makeText(this, R.string.lock_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving without the pattern goes home, never back to the locked app.
        startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Finishing removes the lock screen from the task as well, so it is not left waiting under
        // the home screen.
        finish();
    }
}
