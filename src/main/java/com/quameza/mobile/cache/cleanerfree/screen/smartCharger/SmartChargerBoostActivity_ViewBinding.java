/*
 * Binds SmartChargerBoostActivity's toolbar and charger views, and gives the toolbar menu button a
 * click handler that leads to the main screen. The menu view is looked up once, stored in
 * imMenuToolbar and given the listener. The handler sets openedMain, starts MainActivity with the
 * smart-charge feature data as an extra, and finishes the boost screen. The start goes through a
 * helper that passes the intent to SafeDK's brand-safety ad-click detection first.
 */
package com.quameza.mobile.cache.cleanerfree.screen.smartCharger;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.screen.main.MainActivity;
import com.quameza.mobile.cache.cleanerfree.widget.PinChargerView;

import app.common.CleanType;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public class SmartChargerBoostActivity_ViewBinding implements Unbinder {
  @UiThread
  public SmartChargerBoostActivity_ViewBinding(final SmartChargerBoostActivity target, View source) {

    target.imBackToolbar = Utils.castView(Utils.findRequiredView(source, R.id.im_back_toolbar, "field 'imBackToolbar'"), R.id.im_back_toolbar, "field 'imBackToolbar'", ImageView.class);
    target.tvTitleToolbar = Utils.castView(Utils.findRequiredView(source, R.id.tv_toolbar, "field 'tvTitleToolbar'"), R.id.tv_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.mPinChargerView = Utils.castView(Utils.findRequiredView(source, R.id.pinChargerView, "field 'mPinChargerView'"), R.id.pinChargerView, "field 'mPinChargerView'", PinChargerView.class);
    View view;
    // One lookup serves both the field and the listener, which is why the combined description
    // appears in the missing-view error.
    view = Utils.findRequiredView(source, R.id.id_menu_toolbar, "field 'imMenuToolbar' and method 'click'");
    target.imMenuToolbar = Utils.castView(view, R.id.id_menu_toolbar, "field 'imMenuToolbar'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Menu button returns to the main screen
        if (v.getId() == R.id.id_menu_toolbar) {
          target.openedMain = true;
          Intent intent = new Intent(target, MainActivity.class);
          // If a MainActivity is already in the task, CLEAR_TOP closes the activities above it
          // instead of stacking a new copy.
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
          // The key string must match the key that the receiving screen uses to read the feature
          // data.
          intent.putExtra("data open function", CleanType.Feature.SMART_CHARGE.data);
          startActivityTracked(target, intent);
          // Finishing right after the start removes the boost screen from the back stack, so Back
          // does not return to it.
          target.finish();
        }
      }
    });
  }

  // Starts the activity through SafeDK's ad-click detection
  private static void startActivityTracked(Activity activity, Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
    // A null intent returns before both detection and startActivity, so nothing is launched.
    if (intent == null) {
      return;
    }
    BrandSafetyUtils.detectAdClick(intent, "butterknife");
    activity.startActivity(intent);
  }

  @Override
  public void unbind() {
  }
}
