/*
 * Puts views from ScanAppInstallActivity's layout into the activity's fields and sends taps on
 * use_now and tv_ok to its click method, using ButterKnife helpers. All the work happens in the
 * constructor, so the root view must already hold the inflated layout. A missing required id, or a
 * view of the wrong type, makes the lookup throw and stops binding.
 */
package com.quameza.mobile.cache.cleanerfree.screen.antivirus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.quameza.mobile.cache.cleanerfree.R;

public class ScanAppInstallActivity_ViewBinding implements Unbinder {
  @UiThread
  public ScanAppInstallActivity_ViewBinding(final ScanAppInstallActivity target, View source) {
    // The description string only shows up in ButterKnife's error message when the id is absent or
    // the cast fails.
    target.avScanView = Utils.castView(Utils.findRequiredView(source, R.id.av_scan, "field 'avScanView'"), R.id.av_scan, "field 'avScanView'", LottieAnimationView.class);
    target.imIconApp = Utils.castView(Utils.findRequiredView(source, R.id.im_iconApp, "field 'imIconApp'"), R.id.im_iconApp, "field 'imIconApp'", ImageView.class);
    target.imIconApp2 = Utils.castView(Utils.findRequiredView(source, R.id.im_iconApp2, "field 'imIconApp2'"), R.id.im_iconApp2, "field 'imIconApp2'", ImageView.class);
    // llContent and llScan stay plain View references, so they get no type check.
    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llScan = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan'");
    target.tvAppName = Utils.castView(Utils.findRequiredView(source, R.id.tv_appname, "field 'tvAppName'"), R.id.tv_appname, "field 'tvAppName'", TextView.class);
    target.tvPkgName = Utils.castView(Utils.findRequiredView(source, R.id.tv_pkg_name, "field 'tvPkgName'"), R.id.tv_pkg_name, "field 'tvPkgName'", TextView.class);
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvVirusName = Utils.castView(Utils.findRequiredView(source, R.id.tv_virus_name, "field 'tvVirusName'"), R.id.tv_virus_name, "field 'tvVirusName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.use_now, "field 'tvUseNow' and method 'click'");
    target.tvUseNow = Utils.castView(view, R.id.use_now, "field 'tvUseNow'", TextView.class);
    // The debouncing listener ignores repeat taps that arrive before the current click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // tv_ok binds no field and shares the click method, which must tell the two views apart by the
    // one it receives.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
