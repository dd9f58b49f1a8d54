/*
 * Fills FragmentTool's two RecyclerView fields from the inflated root and throws if either id is
 * missing or holds a view of another type. It attaches no listeners, and unbind leaves both fields
 * set.
 */
package com.quameza.mobile.cache.cleanerfree.screen.main.tool;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.quameza.mobile.cache.cleanerfree.R;

public class FragmentTool_ViewBinding implements Unbinder {
  @UiThread
  public FragmentTool_ViewBinding(FragmentTool target, View source) {
    target.rcvCleanBoost = Utils.castView(Utils.findRequiredView(source, R.id.rcv_clean_boost, "field 'rcvCleanBoost'"), R.id.rcv_clean_boost, "field 'rcvCleanBoost'", RecyclerView.class);
    target.rcvSecurity = Utils.castView(Utils.findRequiredView(source, R.id.rcv_security, "field 'rcvSecurity'"), R.id.rcv_security, "field 'rcvSecurity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
