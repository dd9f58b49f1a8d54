/*
 * Opens the question chooser. It hides the keyboard and anchors a popup, built from the question
 * menu resource, to the activity's questionSelector view. It then installs
 * QuestionMenuItemClickListener so the picked item updates the activity's questionId and question
 * text.
 */
package app.lock.security;

import android.view.View;
import android.widget.PopupMenu;

import app.common.AppUtils;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.lock.activities.setting.SecuritySettingActivity;

public final class SecurityQuestionClickListener implements View.OnClickListener {
    public final SecuritySettingActivity activity;

    public SecurityQuestionClickListener(SecuritySettingActivity securitySettingActivity) {
        this.activity = securitySettingActivity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.hideKeyboard(activity);
        PopupMenu popupMenu = new PopupMenu(activity, activity.questionSelector);
        popupMenu.getMenuInflater().inflate(R.menu.password_question_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new QuestionMenuItemClickListener(activity));
        popupMenu.show();
    }
}
