/*
 * Checks at bind time that the splash layout has a TextView under tv_content, and throws if it is
 * missing or of another type. The view is held only in a local, so SplashActivity gets no field
 * from it.
 */
package com.quameza.mobile.cache.cleanerfree.screen.splash;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.quameza.mobile.cache.cleanerfree.R;

public class SplashActivity_ViewBinding implements Unbinder {
  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {

    TextView tvContent;
    tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
