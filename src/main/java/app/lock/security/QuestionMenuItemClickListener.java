/*
 * Records the question picked from the popup menu. The item's id becomes the activity's
 * questionId, which the answer handler maps to a question string, and the item's title fills the
 * question text view; returning true consumes the click.
 */
package app.lock.security;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.quameza.mobile.cache.cleanerfree.lock.activities.setting.SecuritySettingActivity;

public final class QuestionMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final SecuritySettingActivity activity;

    public QuestionMenuItemClickListener(SecuritySettingActivity securitySettingActivity) {
        this.activity = securitySettingActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        activity.questionId = menuItem.getItemId();
        activity.questionText.setText(menuItem.getTitle().toString());
        return true;
    }
}
