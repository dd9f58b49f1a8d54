/*
 * Binds ScanAppUninstallActivity's ll_deleting and ll_content panels, the ic_fan image and the
 * tv_content text to the activity's fields. It then routes taps from three views to the activity's
 * single click method through ButterKnife's debouncing listener.
 */
package com.quameza.mobile.cache.cleanerfree.screen.antivirus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameza.mobile.cache.cleanerfree.R;

public class ScanAppUninstallActivity_ViewBinding implements Unbinder {
  @UiThread
  public ScanAppUninstallActivity_ViewBinding(final ScanAppUninstallActivity target, View source) {
    // llDeleting and llContent are kept as plain View with no type check, but a missing id still
    // throws.
    target.llDeleting = Utils.findRequiredView(source, R.id.ll_deleting, "field 'llDeleting'");
    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.imFan = Utils.castView(Utils.findRequiredView(source, R.id.ic_fan, "field 'imFan'"), R.id.ic_fan, "field 'imFan'", ImageView.class);
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    // tv_cancel, tv_clean and layout_padding bind no field and share one click method, so the
    // handler must branch on the id of the view it is passed.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_padding, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  /**
   * unbind does nothing, so the activity's fields and listeners stay set after it is called.
   */
  @Override
  public void unbind() {
  }
}
