package com.quameza.mobile.cache.cleanerfree.screen.cleanNotification;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.screen.ToolActivity;
import app.shared.core.base.util.helper.notification.NotificationAccessHelper;

/**
 * Guide of the notification cleaner, which asks for notification access.
 */
public class NotificationCleanGuildActivity extends ToolActivity {
    public View mIvIcon1;
    public View mIvIcon2;
    public View mIvIcon3;
    public View mIvItem1;
    public View mIvItem2;
    public View mIvItem3;
    public View mIvStart00;
    public View mIvStart01;
    public View mIvStart02;
    public View mIvStart10;
    public View mIvStart11;
    public View mIvStart12;
    public View mIvStart13;
    public View mLayoutIcon;
    public View mLayoutItem0;
    public TextView mTvCount;
    public TextView mTvLabel;
    public ImageView imBackToolbar;
    public TextView tvToolbar;

    public void animateItem(View view, int position) {
    }

    public Animator buildDelayedAnimator(View view, int delay) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(delay);
    }

    public void requestAccess(NotificationAccessHelper helper) {
    }

    public class LayoutListener {
        public final NotificationCleanGuildActivity activity = NotificationCleanGuildActivity.this;
    }

    public class ItemAnimatorListener {
        public final NotificationCleanGuildActivity activity = NotificationCleanGuildActivity.this;
    }
}
