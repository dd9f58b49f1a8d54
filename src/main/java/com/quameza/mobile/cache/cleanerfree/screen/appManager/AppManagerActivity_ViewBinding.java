/*
 * Fills the activity's expandable list, back icon, toolbar text and progress bar fields from the
 * inflated layout in a single constructor pass. No click listeners are attached here, so the back
 * icon gets no behaviour from this class.
 */
package com.quameza.mobile.cache.cleanerfree.screen.appManager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.widget.AnimatedExpandableListView;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

public class AppManagerActivity_ViewBinding implements Unbinder {
  @UiThread
  public AppManagerActivity_ViewBinding(AppManagerActivity target, View source) {
    // The id is named recyclerView, but the cast is to AnimatedExpandableListView. castView checks
    // the runtime class, so the layout must place that widget under this id.
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", AnimatedExpandableListView.class);
    target.imBackToolbar = Utils.castView(Utils.findRequiredView(source, R.id.im_back_toolbar, "field 'imBackToolbar'"), R.id.im_back_toolbar, "field 'imBackToolbar'", ImageView.class);
    target.tvToolbar = Utils.castView(Utils.findRequiredView(source, R.id.tv_toolbar, "field 'tvToolbar'"), R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    // The progress bar class comes from an external library, and the view under google_progress
    // must be that exact type or the cast fails.
    target.mGoogleProgressBar = Utils.castView(Utils.findRequiredView(source, R.id.google_progress, "field 'mGoogleProgressBar'"), R.id.google_progress, "field 'mGoogleProgressBar'", GoogleProgressBar.class);
  }

  @Override
  public void unbind() {
    // No bindings are held by this instance, so there is nothing to release.
  }
}
