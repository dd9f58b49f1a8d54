/*
 * Finds the back icon, toolbar text, app list and title text in the inflated layout and stores
 * them in the fragment's fields. It then sends clicks on the back icon and on the skip-all view to
 * the fragment's click method. Everything happens once, in the constructor on the UI thread.
 */
package com.quameza.mobile.cache.cleanerfree.screen.antivirus.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameza.mobile.cache.cleanerfree.R;

public class ListAppDangerousFragment_ViewBinding implements Unbinder {
  @UiThread
  public ListAppDangerousFragment_ViewBinding(ListAppDangerousFragment target, View source) {
    View view;
    // One lookup serves both the field and the listener. The description string is used only in
    // the error thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.im_back_toolbar, "field 'imBackToolbar' and method 'click'");
    target.imBackToolbar = Utils.castView(view, R.id.im_back_toolbar, "field 'imBackToolbar'", ImageView.class);
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled,
    // so a double tap does not call click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.tvToolbar = Utils.castView(Utils.findRequiredView(source, R.id.tv_toolbar, "field 'tvToolbar'"), R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    target.rcvApp = Utils.castView(Utils.findRequiredView(source, R.id.rcv_app, "field 'rcvApp'"), R.id.rcv_app, "field 'rcvApp'", RecyclerView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Skip-all gets no field, only a listener. Both listeners pass the clicked view, so click can
    // tell the two sources apart by id.
    view = Utils.findRequiredView(source, R.id.tv_skip_all, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override
  public void unbind() {
    // No bindings are held by this instance, so there is nothing to release.
  }
}
