package com.quameza.mobile.cache.cleanerfree.lock.activities.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quameza.mobile.cache.cleanerfree.R;

import app.lock.security.SecurityAnswerClickListener;
import app.lock.security.SecurityBackClickListener;
import app.lock.security.SecurityQuestionClickListener;
import app.screen.ToolActivity;

/**
 * Sets or checks the answer to the app lock's security question, as the "mode" extra says.
 */
public class SecuritySettingActivity extends ToolActivity {
    public Mode mode;
    public int questionId;
    public View questionSelector;
    public TextView questionText;
    public EditText answerEdit;

    public enum Mode {
        SET_PASS, FORGOT_PASS, FIRST_SETUP
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_setting);
        ((TextView) findViewById(R.id.tv_toolbar)).setText(R.string.lock_security_question);
        backButton.setOnClickListener(new SecurityBackClickListener(this));
        mode = (Mode) getIntent().getSerializableExtra("mode");
        // The question shows on the view that opens the picker.
        questionText = findViewById(R.id.tv_question);
        questionSelector = questionText;
        // The first question stands until another is picked, so an answer always has one.
        questionId = R.id.password_question_01;
        questionText.setText(R.string.password_question_01);
        questionSelector.setOnClickListener(new SecurityQuestionClickListener(this));
        answerEdit = findViewById(R.id.et_answer);
        findViewById(R.id.btn_save).setOnClickListener(new SecurityAnswerClickListener(this));
    }

    public void onSetupComplete() {
        setResult(RESULT_OK);
        finish();
    }
}
