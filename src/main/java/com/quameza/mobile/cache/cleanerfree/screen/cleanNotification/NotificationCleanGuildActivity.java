package com.quameza.mobile.cache.cleanerfree.screen.cleanNotification;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.quameza.mobile.cache.cleanerfree.R;

import app.ads.AppPrefs;
import app.notification.clean.ItemAnimationRunnable;
import app.notification.clean.ScaleDownAnimationRunnable;
import app.notification.clean.ScaleUpAnimationRunnable;
import app.screen.ToolActivity;
import app.shared.core.base.util.helper.notification.NotificationAccessHelper;
import app.util.ThreadUtils;

/**
 * Guide of the notification cleaner, which asks for notification access. Three notifications
 * drop one by one into the cleaner's card, which counts them, then sparkles show.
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_clean_guild);
        ButterKnife.bind(this);
        tvToolbar.setText(R.string.notification_manager);
        mLayoutItem0.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener());
    }

    /**
     * Moves the item at position (0 to 2) down into the cleaner's card while it fades.
     */
    public void animateItem(View view, int position) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0, mLayoutItem0.getTop() - view.getTop()),
                ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f));
        set.setDuration(400);
        set.addListener(new ItemAnimatorListener(position));
        set.start();
    }

    /**
     * A sparkle that blinks a few times, starting after delay ms.
     */
    public Animator buildDelayedAnimator(View view, int delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        animator.setDuration(600);
        animator.setStartDelay(delay);
        animator.setRepeatCount(5);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        return animator;
    }

    public void requestAccess(NotificationAccessHelper helper) {
        if (helper.hasAccess()) {
            AppPrefs.setNotificationCleanState(true);
            startActivity(new Intent(this, NotificationCleanActivity.class));
            finish();
        } else {
            helper.openSettings();
        }
    }

    /**
     * Starts the guide's animation once, when the card has its size to pivot on.
     */
    public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public final NotificationCleanGuildActivity activity = NotificationCleanGuildActivity.this;

        @Override
        public void onGlobalLayout() {
            mLayoutItem0.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            ThreadUtils.postDelayed(new ScaleUpAnimationRunnable(this), 300);
        }
    }

    /**
     * When an item reaches the card, shows its icon and the count, then moves the next item or,
     * after the last, shrinks the card.
     */
    public class ItemAnimatorListener extends AnimatorListenerAdapter {
        public final NotificationCleanGuildActivity activity = NotificationCleanGuildActivity.this;
        public final int position;

        public ItemAnimatorListener(int position) {
            this.position = position;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            new View[]{mIvIcon1, mIvIcon2, mIvIcon3}[position].setVisibility(View.VISIBLE);
            mTvCount.setText(String.valueOf(position + 1));
            ThreadUtils.postDelayed(position < 2 ? new ItemAnimationRunnable(this, position + 1)
                    : new ScaleDownAnimationRunnable(this), 100);
        }
    }
}
