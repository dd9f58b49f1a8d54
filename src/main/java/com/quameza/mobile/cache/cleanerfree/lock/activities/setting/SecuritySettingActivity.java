package com.quameza.mobile.cache.cleanerfree.lock.activities.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets or checks the answer to the app lock's security question.
 */
public class SecuritySettingActivity extends AppCompatActivity {
    public Mode mode;
    public int questionId;
    public View questionSelector;
    public TextView questionText;
    public EditText answerEdit;

    public enum Mode {
        SET_PASS, FORGOT_PASS, FIRST_SETUP
    }

    public void onSetupComplete() {
    }
}
