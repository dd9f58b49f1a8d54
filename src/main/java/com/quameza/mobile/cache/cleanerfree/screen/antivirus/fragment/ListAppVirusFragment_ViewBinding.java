/*
 * Looks up the fragment's back icon, toolbar text, app list and title text and assigns them to its
 * fields. The back icon's listener pops the fragment manager's back stack directly instead of
 * calling a method on the fragment. All binding runs once in the constructor.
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

public class ListAppVirusFragment_ViewBinding implements Unbinder {
  @UiThread
  public ListAppVirusFragment_ViewBinding(ListAppVirusFragment target, View source) {
    View view;
    // The view is looked up once and reused for both the field assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.im_back_toolbar, "field 'imBackToolbar' and method 'click'");
    target.imBackToolbar = Utils.castView(view, R.id.im_back_toolbar, "field 'imBackToolbar'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The back button leaves this fragment.
        if (view.getId() == R.id.im_back_toolbar) {
          // popBackStack is asynchronous, so the previous screen appears only after this click
          // handler has returned.
          target.getFragmentManager().popBackStack();
        }
      }
    });
    // Each required lookup throws immediately if the id is absent from the layout, and castView
    // throws if the view has a different class.
    target.tvToolbar = Utils.castView(Utils.findRequiredView(source, R.id.tv_toolbar, "field 'tvToolbar'"), R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    target.rcvApp = Utils.castView(Utils.findRequiredView(source, R.id.rcv_app, "field 'rcvApp'"), R.id.rcv_app, "field 'rcvApp'", RecyclerView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // No bindings are held by this instance, so there is nothing to release.
  }
}
