/*
 * Wires the smart charger screen's views into SmartChargerActivity. The constructor looks up each
 * layout id in the source view, casts it to the type the target field expects, and stores it. It
 * then sends clicks on three more views to the activity's single click(View) method. All lookups
 * run once, on the UI thread, at bind time, and unbind leaves the fields and listeners in place.
 */
package com.quameza.mobile.cache.cleanerfree.screen.smartCharger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameza.mobile.cache.cleanerfree.R;

public class SmartChargerActivity_ViewBinding implements Unbinder {
  @UiThread
  public SmartChargerActivity_ViewBinding(final SmartChargerActivity target, View source) {

    // Plain View fields skip castView. findRequiredView throws an exception naming the field when
    // the id is absent from the inflated layout, so a layout edit that drops this id fails at bind
    // time.
    target.llSplashCharger = Utils.findRequiredView(source, R.id.ll_splash_charger, "field 'llSplashCharger'");
    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    // castView adds a type check: a view under im_back_toolbar that is not an ImageView fails
    // here, not later inside the activity.
    target.imBack = Utils.castView(Utils.findRequiredView(source, R.id.im_back_toolbar, "field 'imBack'"), R.id.im_back_toolbar, "field 'imBack'", ImageView.class);
    target.swOnOff = Utils.castView(Utils.findRequiredView(source, R.id.sw_onoff, "field 'swOnOff'"), R.id.sw_onoff, "field 'swOnOff'", SwitchCompat.class);
    target.swWifi = Utils.castView(Utils.findRequiredView(source, R.id.sw_wifi, "field 'swWifi'"), R.id.sw_wifi, "field 'swWifi'", SwitchCompat.class);
    target.swBrightness = Utils.castView(Utils.findRequiredView(source, R.id.sw_brightness, "field 'swBrightness'"), R.id.sw_brightness, "field 'swBrightness'", SwitchCompat.class);
    target.swBluetooth = Utils.castView(Utils.findRequiredView(source, R.id.sw_bluetooth, "field 'swBluetooth'"), R.id.sw_bluetooth, "field 'swBluetooth'", SwitchCompat.class);
    target.swSynchronized = Utils.castView(Utils.findRequiredView(source, R.id.sw_synchronized, "field 'swSynchronized'"), R.id.sw_synchronized, "field 'swSynchronized'", SwitchCompat.class);
    target.swChargingFinish = Utils.castView(Utils.findRequiredView(source, R.id.sw_charging_finish, "field 'swChargingFinish'"), R.id.sw_charging_finish, "field 'swChargingFinish'", SwitchCompat.class);
    target.tvStatusWifi = Utils.castView(Utils.findRequiredView(source, R.id.tv_status_wifi, "field 'tvStatusWifi'"), R.id.tv_status_wifi, "field 'tvStatusWifi'", TextView.class);
    target.tvStatusBrightness = Utils.castView(Utils.findRequiredView(source, R.id.tv_status_brightness, "field 'tvStatusBrightness'"), R.id.tv_status_brightness, "field 'tvStatusBrightness'", TextView.class);
    target.tvStatusBluetooth = Utils.castView(Utils.findRequiredView(source, R.id.tv_status_bluetooth, "field 'tvStatusBluetooth'"), R.id.tv_status_bluetooth, "field 'tvStatusBluetooth'", TextView.class);
    target.tvStatusSync = Utils.castView(Utils.findRequiredView(source, R.id.tv_status_sync, "field 'tvStatusSync'"), R.id.tv_status_sync, "field 'tvStatusSync'", TextView.class);
    target.llSettingsCharger = Utils.findRequiredView(source, R.id.ll_setting_charger, "field 'llSettingsCharger'");
    // One local is reused for the three clickable views because they only get listeners and are
    // never stored on the target.
    View view;
    view = Utils.findRequiredView(source, R.id.ic_close, "method 'click'");
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending, so a fast double tap does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three views reach the same method with the tapped view, so the activity has to tell
        // them apart by id.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_turn_on, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_toolbar, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Nothing is released here: the target keeps its view references and listeners after unbind.
   */
  @Override
  public void unbind() {
  }
}
