/*
 * Handles the confirm tap on the security-question screen. A non-empty answer is joined to the
 * chosen question's text, taken from English resources, and passed through AppUtils.encode. The
 * activity's mode then decides the next step: SET_PASS and FIRST_SETUP save that value to
 * preferences, and FORGOT_PASS compares it with the saved one. On a match, FORGOT_PASS opens
 * gesture creation for a result. It depends on questionId having been set by the question popup.
 */
package app.lock.security;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.ads.AppPrefs;
import app.common.AppUtils;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.lock.activities.lock.GestureCreateLockActivity;
import com.quameza.mobile.cache.cleanerfree.lock.activities.setting.SecuritySettingActivity;
import com.safedk.android.utils.Logger;

import java.util.Locale;

public final class SecurityAnswerClickListener implements View.OnClickListener {
    public final SecuritySettingActivity activity;

    public SecurityAnswerClickListener(SecuritySettingActivity securitySettingActivity) {
        this.activity = securitySettingActivity;
    }

    @Override
    public final void onClick(View view) {
        int questionRes;
        SecuritySettingActivity securitySettingActivity = this.activity;
        // A blank answer stops here with a toast; nothing is saved or compared.
        if (securitySettingActivity.answerEdit.getText().toString().isEmpty()) {
            Toast.makeText(securitySettingActivity, securitySettingActivity.getString(R.string.answer_blank), Toast.LENGTH_LONG).show();
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Maps the menu item id from the popup to its question string; an id outside the nine
        // leaves questionRes at 0.
        switch (securitySettingActivity.questionId) {
            case R.id.password_question_01:
                questionRes = R.string.password_question_01;
                break;
            case R.id.password_question_02:
                questionRes = R.string.password_question_02;
                break;
            case R.id.password_question_03:
                questionRes = R.string.password_question_03;
                break;
            case R.id.password_question_04:
                questionRes = R.string.password_question_04;
                break;
            case R.id.password_question_05:
                questionRes = R.string.password_question_05;
                break;
            case R.id.password_question_06:
                questionRes = R.string.password_question_06;
                break;
            case R.id.password_question_07:
                questionRes = R.string.password_question_07;
                break;
            case R.id.password_question_08:
                questionRes = R.string.password_question_08;
                break;
            case R.id.password_question_09:
                questionRes = R.string.password_question_09;
                break;
            default:
                questionRes = 0;
                break;
        }
        // The English question text followed by the answer
        String locale = String.valueOf(Locale.ENGLISH);
        // A copy of the current configuration with the locale set to English, so the stored string
        // is the same in any UI language. This lets a later FORGOT_PASS check still match after
        // the device language changes.
        Configuration configuration = new Configuration(securitySettingActivity.getResources().getConfiguration());
        configuration.setLocale(new Locale(locale));
        // Example: question text Q and answer "rex" give Q immediately followed by rex, with no
        // separator. The answer is used as typed, so case and spaces must match exactly later.
        String answer = sb.append(securitySettingActivity.createConfigurationContext(configuration).getResources().getString(questionRes))
                .append(securitySettingActivity.answerEdit.getText().toString()).toString();
        if (securitySettingActivity.mode == SecuritySettingActivity.Mode.SET_PASS) {
            // Saved under the same key the FORGOT_PASS branch reads; apply() writes
            // asynchronously.
            AppPrefs.preferences.edit().putString("answer secutiry question", AppUtils.encode(answer)).apply();
            Toast.makeText(securitySettingActivity, securitySettingActivity.getString(R.string.password_answer_set_toast), Toast.LENGTH_LONG).show();
        } else if (securitySettingActivity.mode == SecuritySettingActivity.Mode.FORGOT_PASS) {
            // Compares encoded forms; on a mismatch the field is cleared and the screen stays
            // open.
            if (!AppPrefs.preferences.getString("answer secutiry question", "").equals(AppUtils.encode(answer))) {
                Toast.makeText(securitySettingActivity, securitySettingActivity.getString(R.string.answer_question_error), Toast.LENGTH_LONG).show();
                securitySettingActivity.answerEdit.setText("");
                return;
            }
            Intent intent = new Intent(securitySettingActivity, GestureCreateLockActivity.class);
            // Request code 3 lets this activity's result handling recognise the return from
            // gesture creation; the screen finishes right after launching it.
            startActivityForResultSafely(securitySettingActivity, intent, 3);
            securitySettingActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (securitySettingActivity.mode == SecuritySettingActivity.Mode.FIRST_SETUP) {
            AppPrefs.preferences.edit().putString("answer secutiry question", AppUtils.encode(answer)).apply();
            Toast.makeText(securitySettingActivity, securitySettingActivity.getString(R.string.password_answer_set_toast), Toast.LENGTH_LONG).show();
            // First setup hands control to the activity and returns, so the finish() below is
            // skipped.
            securitySettingActivity.onSetupComplete();
            return;
        } else {
            // Any other mode does nothing.
            return;
        }
        // Reached only by SET_PASS and a matching FORGOT_PASS.
        securitySettingActivity.finish();
    }

    // Logs the call and skips it when there is no intent.
    public static void startActivityForResultSafely(FragmentActivity fragmentActivity, Intent intent, int requestCode) {
        // The trace line is written even when the launch is then skipped.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/FragmentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragmentActivity.startActivityForResult(intent, requestCode);
    }
}
