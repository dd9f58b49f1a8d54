/*
 * Routes a tap on the back control to the security screen's onBackPressed, so it acts like the
 * system back action, including any override the activity defines.
 */
package app.lock.security;

import android.view.View;

import com.quameza.mobile.cache.cleanerfree.lock.activities.setting.SecuritySettingActivity;

public final class SecurityBackClickListener implements View.OnClickListener {
    public final SecuritySettingActivity activity;

    public SecurityBackClickListener(SecuritySettingActivity securitySettingActivity) {
        this.activity = securitySettingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
