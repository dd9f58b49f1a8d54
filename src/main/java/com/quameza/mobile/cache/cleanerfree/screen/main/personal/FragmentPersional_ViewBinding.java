/*
 * Wires FragmentPersional's layout for ButterKnife. The constructor finds the header text view and
 * six row views in the given root. A click on any row goes to the target's single click(View)
 * method, which tells the rows apart by the view it receives. Every lookup is required, so a
 * layout missing one of these ids makes construction throw instead of leaving a null. unbind does
 * nothing, so the header field and the listeners stay in place after it is called.
 */
package com.quameza.mobile.cache.cleanerfree.screen.main.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameza.mobile.cache.cleanerfree.R;

public class FragmentPersional_ViewBinding implements Unbinder {
  @UiThread
  public FragmentPersional_ViewBinding(FragmentPersional target, View source) {
    // castView checks that the found view is a TextView; any other type throws, and the message
    // names the field.
    target.tvPersionalHeader = Utils.castView(Utils.findRequiredView(source, R.id.tv_header_persional, "field 'tvPersionalHeader'"), R.id.tv_header_persional, "field 'tvPersionalHeader'", TextView.class);
    // Each row gets its own DebouncingOnClickListener, which drops a click that follows another
    // too quickly, so a double tap does not run click twice.
    Utils.findRequiredView(source, R.id.ll_settings, "method 'click'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    Utils.findRequiredView(source, R.id.ll_feedback, "method 'click'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    Utils.findRequiredView(source, R.id.ll_game, "method 'click'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    Utils.findRequiredView(source, R.id.ll_like_fb, "method 'click'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    Utils.findRequiredView(source, R.id.ll_share, "method 'click'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    Utils.findRequiredView(source, R.id.ll_upgrade, "method 'click'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
