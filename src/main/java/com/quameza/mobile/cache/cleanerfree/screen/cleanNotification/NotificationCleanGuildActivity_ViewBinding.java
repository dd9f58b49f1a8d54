/*
 * Binds NotificationCleanGuildActivity to its layout by looking up every required view in source
 * and storing it on target. Only the text labels and the toolbar icon are cast to concrete widget
 * types; the other icon, item and layout views stay plain View references. The only listener goes
 * on btn_open, and a click there asks target to request access through a new
 * NotificationAccessHelper. All lookups run in the constructor on the UI thread, so the views must
 * already be inflated into source.
 */
package com.quameza.mobile.cache.cleanerfree.screen.cleanNotification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameza.mobile.cache.cleanerfree.R;

import app.shared.core.base.util.helper.notification.NotificationAccessHelper;

public class NotificationCleanGuildActivity_ViewBinding implements Unbinder {
  @UiThread
  public NotificationCleanGuildActivity_ViewBinding(NotificationCleanGuildActivity target,
      View source) {
    // If any id is missing, findRequiredView throws and the constructor stops at that view,
    // leaving the later fields unset.
    target.mIvIcon1 = Utils.findRequiredView(source, R.id.iv_icon_1, "field 'mIvIcon1'");
    target.mIvIcon2 = Utils.findRequiredView(source, R.id.iv_icon_2, "field 'mIvIcon2'");
    target.mIvIcon3 = Utils.findRequiredView(source, R.id.iv_icon_3, "field 'mIvIcon3'");
    target.mIvItem1 = Utils.findRequiredView(source, R.id.iv_item_1, "field 'mIvItem1'");
    target.mIvItem2 = Utils.findRequiredView(source, R.id.iv_item_2, "field 'mIvItem2'");
    target.mIvItem3 = Utils.findRequiredView(source, R.id.iv_item_3, "field 'mIvItem3'");
    target.mIvStart00 = Utils.findRequiredView(source, R.id.iv_start_0_0, "field 'mIvStart00'");
    target.mIvStart01 = Utils.findRequiredView(source, R.id.iv_start_0_1, "field 'mIvStart01'");
    target.mIvStart02 = Utils.findRequiredView(source, R.id.iv_start_0_2, "field 'mIvStart02'");
    target.mIvStart10 = Utils.findRequiredView(source, R.id.iv_start_1_0, "field 'mIvStart10'");
    target.mIvStart11 = Utils.findRequiredView(source, R.id.iv_start_1_1, "field 'mIvStart11'");
    target.mIvStart12 = Utils.findRequiredView(source, R.id.iv_start_1_2, "field 'mIvStart12'");
    target.mIvStart13 = Utils.findRequiredView(source, R.id.iv_start_1_3, "field 'mIvStart13'");
    target.mLayoutIcon = Utils.findRequiredView(source, R.id.layout_icon, "field 'mLayoutIcon'");
    target.mLayoutItem0 = Utils.findRequiredView(source, R.id.layout_item_0, "field 'mLayoutItem0'");
    target.mTvCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_count, "field 'mTvCount'"), R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_label, "field 'mTvLabel'"), R.id.tv_label, "field 'mTvLabel'", TextView.class);
    target.imBackToolbar = Utils.castView(Utils.findRequiredView(source, R.id.im_back_toolbar, "field 'imBackToolbar'"), R.id.im_back_toolbar, "field 'imBackToolbar'", ImageView.class);
    target.tvToolbar = Utils.castView(Utils.findRequiredView(source, R.id.tv_toolbar, "field 'tvToolbar'"), R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_open, "method 'open'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        try {
          // A fresh helper wrapping target is built on each accepted click; the debouncing
          // listener drops repeat taps that arrive before it re-enables.
          target.requestAccess(new NotificationAccessHelper(target));
        } catch (Exception e) {
          // Any exception from building the helper or from requestAccess is only printed, so the
          // click ends quietly and the activity keeps running.
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * Nothing is cleared here, so the fields and the btn_open listener stay in place after unbind.
   */
  @Override
  public void unbind() {
  }
}
