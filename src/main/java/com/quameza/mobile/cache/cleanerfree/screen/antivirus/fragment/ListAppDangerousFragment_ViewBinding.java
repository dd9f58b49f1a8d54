package com.quameza.mobile.cache.cleanerfree.screen.antivirus.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.quameza.mobile.cache.cleanerfree.R;

/**
 * Sets ListAppDangerousFragment's view fields from source and attaches its click listeners; all
 * binding happens in this constructor.
 */
public class ListAppDangerousFragment_ViewBinding implements Unbinder {
  @UiThread
  public ListAppDangerousFragment_ViewBinding(ListAppDangerousFragment target, View source) {
    View view;
    // The back button view is looked up once and reused both for the imBackToolbar field and for
    // its listener.
    view = c_2.b(source, R.id.im_back_toolbar, "field 'imBackToolbar' and method 'click'");
    target.imBackToolbar = c_2.a(view, R.id.im_back_toolbar, "field 'imBackToolbar'", ImageView.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.click(view);
      }
    });
    target.tvToolbar = c_2.a(c_2.b(source, R.id.tv_toolbar, "field 'tvToolbar'"), R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    target.rcvApp = c_2.a(c_2.b(source, R.id.rcv_app, "field 'rcvApp'"), R.id.rcv_app, "field 'rcvApp'", RecyclerView.class);
    target.tvTitle = c_2.a(c_2.b(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_skip_all gets a listener but no field. It and the back button both call target.click with
    // the clicked view, so click must tell them apart by that view.
    view = c_2.b(source, R.id.tv_skip_all, "method 'click'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.click(view);
      }
    });
  }

  @Override
  public void unbind() {
    // No bindings are held by this instance, so there is nothing to release.
  }
}
