/*
 * Wires NotificationCleanActivity's layout to its fields: the constructor looks up each view by id
 * in source, casts it when the field needs a concrete widget type, and stores it on target. It
 * then attaches debounced click listeners to the toolbar action icon and tv_clean. Both listeners
 * call the same target.click, so click must tell the two apart by the view it receives.
 */
package com.quameza.mobile.cache.cleanerfree.screen.cleanNotification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameza.mobile.cache.cleanerfree.R;

public class NotificationCleanActivity_ViewBinding implements Unbinder {
  @UiThread
  public NotificationCleanActivity_ViewBinding(NotificationCleanActivity target, View source) {
    // findRequiredView throws if the id is absent from source, and castView throws if the found
    // view is not of the given class, so a mismatched layout fails here at construction.
    target.imBackToolbar = Utils.castView(Utils.findRequiredView(source, R.id.im_back_toolbar, "field 'imBackToolbar'"), R.id.im_back_toolbar, "field 'imBackToolbar'", ImageView.class);
    target.tvToolbar = Utils.castView(Utils.findRequiredView(source, R.id.tv_toolbar, "field 'tvToolbar'"), R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    // One lookup serves both the imActionToolbar field and its click listener.
    View view = Utils.findRequiredView(source, R.id.id_menu_toolbar, "field 'imActionToolbar' and method 'click'");
    target.imActionToolbar = Utils.castView(view, R.id.id_menu_toolbar, "field 'imActionToolbar'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.rcvNotificaiton = Utils.castView(Utils.findRequiredView(source, R.id.rcv_notification, "field 'rcvNotificaiton'"), R.id.rcv_notification, "field 'rcvNotificaiton'", RecyclerView.class);
    // llEmpty is kept as a plain View with no cast, so any widget type with this id is accepted.
    target.llEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    view = Utils.findRequiredView(source, R.id.tv_clean, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Nothing is cleared, so the fields and listeners stay in place after unbind.
   */
  @Override
  public void unbind() {
  }
}
