/*
 * Binds the settings screen's switches, text labels and clickable rows to a SettingActivity, and
 * routes every click to its single click(View) method. The constructor finds each view under
 * source, assigns the ones with fields to the target, and attaches a debouncing listener to those
 * that take clicks. Because all controls share one entry point, click must tell them apart by the
 * view it receives. Construction must happen on the UI thread once the layout is present.
 */
package com.quameza.mobile.cache.cleanerfree.screen.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameza.mobile.cache.cleanerfree.R;

public class SettingActivity_ViewBinding implements Unbinder {
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    // Reused for each control that needs both a field and a listener, so one lookup serves the
    // cast and the setOnClickListener call.
    View view;
    target.imBack = Utils.castView(Utils.findRequiredView(source, R.id.im_back_toolbar, "field 'imBack'"), R.id.im_back_toolbar, "field 'imBack'", ImageView.class);
    target.tvToolbar = Utils.castView(Utils.findRequiredView(source, R.id.tv_toolbar, "field 'tvToolbar'"), R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    // The description names both the field and the method, so an exception for a missing id
    // reports every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.sw_uninstall_scan, "field 'swUninstall' and method 'click'");
    target.swUninstall = Utils.castView(view, R.id.sw_uninstall_scan, "field 'swUninstall'", SwitchCompat.class);
    // DebouncingOnClickListener drops a click that arrives before the previous one's reset has run
    // on the main thread, so a fast double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the constructor parameter captured by the anonymous listener, which keeps a
        // reference to the activity for as long as the view holds the listener.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_install_scan, "field 'swInstall' and method 'click'");
    target.swInstall = Utils.castView(view, R.id.sw_install_scan, "field 'swInstall'", SwitchCompat.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // swBraviRo is read from the sw_phone_boost id, so click sees this switch under that id.
    view = Utils.findRequiredView(source, R.id.sw_phone_boost, "field 'swBraviRo' and method 'click'");
    target.swBraviRo = Utils.castView(view, R.id.sw_phone_boost, "field 'swBraviRo'", SwitchCompat.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_cpu_cooler, "field 'swCpuCooler' and method 'click'");
    target.swCpuCooler = Utils.castView(view, R.id.sw_cpu_cooler, "field 'swCpuCooler'", SwitchCompat.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_battery_save, "field 'swBatterySave' and method 'click'");
    target.swBatterySave = Utils.castView(view, R.id.sw_battery_save, "field 'swBatterySave'", SwitchCompat.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_protection_real_time, "field 'swProtectRealTime' and method 'click'");
    target.swProtectRealTime = Utils.castView(view, R.id.sw_protection_real_time, "field 'swProtectRealTime'", SwitchCompat.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_notificaiton_toggle, "field 'swNotificationToggle' and method 'click'");
    target.swNotificationToggle = Utils.castView(view, R.id.sw_notificaiton_toggle, "field 'swNotificationToggle'", SwitchCompat.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // These two TextViews are only assigned; neither gets a listener.
    target.tvTimeRemind = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_junk_remind, "field 'tvTimeRemind'"), R.id.tv_time_junk_remind, "field 'tvTimeRemind'", TextView.class);
    target.tvTimeDnd = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_dnd, "field 'tvTimeDnd'"), R.id.tv_time_dnd, "field 'tvTimeDnd'", TextView.class);
    // From here on the rows are not stored in fields and only get a listener, so click can
    // identify them only through the view's id.
    view = Utils.findRequiredView(source, R.id.ll_create_shortcut, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_app_protected, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ignore_list, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_junk_reminder, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dissturb, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
