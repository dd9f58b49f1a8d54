/*
 * Smart charger screen: a master switch, four options turned off while charging, and a
 * battery-full notice. onCreate shows the stored values first and attaches the listeners after,
 * and from then on each listener stores its change. The options can only be changed while the
 * master switch is on. A splash view covers the screen at first and fades out after a short delay.
 */
package com.quameza.mobile.cache.cleanerfree.screen.smartCharger;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.screen.main.MainActivity;

import app.ads.AppPrefs;
import app.screen.ToolActivity;
import d.d.a.a.a.i.smartcharger.BatteryFullNotifyListener;
import d.d.a.a.a.i.smartcharger.BluetoothToggleListener;
import d.d.a.a.a.i.smartcharger.BrightnessToggleListener;
import d.d.a.a.a.i.smartcharger.ChargerToggleListener;
import d.d.a.a.a.i.smartcharger.SplashHideCallback;
import d.d.a.a.a.i.smartcharger.SyncToggleListener;
import d.d.a.a.a.i.smartcharger.WifiToggleListener;

/**
 * Smart charger settings: on or off, and what to turn off while charging. The switches show the
 * stored values and their listeners store each change.
 */
public class SmartChargerActivity extends ToolActivity {
    public View llSplashCharger;
    public View llContent;
    public ImageView imBack;
    public SwitchCompat swOnOff;
    public SwitchCompat swWifi;
    public SwitchCompat swBrightness;
    public SwitchCompat swBluetooth;
    public SwitchCompat swSynchronized;
    public SwitchCompat swChargingFinish;
    public TextView tvStatusWifi;
    public TextView tvStatusBrightness;
    public TextView tvStatusBluetooth;
    public TextView tvStatusSync;
    public View llSettingsCharger;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_charger);
        ButterKnife.bind(this, getWindow().getDecorView());
        ((TextView) findViewById(R.id.tv_toolbar)).setText(R.string.smart_charge);
        findViewById(R.id.id_menu_toolbar).setVisibility(View.VISIBLE);
        // The master switch defaults to off, so a first visit shows the options disabled and their
        // panel dimmed to 0.6 alpha.
        boolean on = AppPrefs.preferences.getBoolean("on off smart charger", false);
        swOnOff.setChecked(on);
        show(swWifi, tvStatusWifi, "recharger wifi", on);
        show(swBrightness, tvStatusBrightness, "recharger brightness", on);
        show(swBluetooth, tvStatusBluetooth, "recharger bluetooth", on);
        show(swSynchronized, tvStatusSync, "recharger syncchonized", on);
        swChargingFinish.setChecked(AppPrefs.preferences.getBoolean("turn on notifi battery full", false));
        llSettingsCharger.setEnabled(on);
        llSettingsCharger.setAlpha(on ? 1.0f : 0.6f);

        // Attached only after the stored values are shown: if attached earlier, each setChecked
        // above would call a listener and store the value just read.
        swOnOff.setOnCheckedChangeListener(new ChargerToggleListener(this));
        swWifi.setOnCheckedChangeListener(new WifiToggleListener(this));
        swBrightness.setOnCheckedChangeListener(new BrightnessToggleListener(this));
        swBluetooth.setOnCheckedChangeListener(new BluetoothToggleListener(this));
        swSynchronized.setOnCheckedChangeListener(new SyncToggleListener(this));
        swChargingFinish.setOnCheckedChangeListener(BatteryFullNotifyListener.INSTANCE);

        // The fade waits 1000 ms and lasts 1000 ms, so SplashHideCallback runs about two seconds
        // after onCreate.
        YoYo.with(Techniques.FadeOut).duration(1000).delay(1000).onEnd(new SplashHideCallback(this)).playOn(llSplashCharger);
    }

    /**
     * Reads one option from key, defaulting to off, and enables its switch only when enabled is
     * true. Only the Wi-Fi and Bluetooth rows get on/off text; the brightness and sync rows only
     * change colour.
     */
    public void show(SwitchCompat option, TextView status, String key, boolean enabled) {
        boolean checked = AppPrefs.preferences.getBoolean(key, false);
        option.setChecked(checked);
        option.setEnabled(enabled);
        if (status == tvStatusWifi || status == tvStatusBluetooth) {
            status.setText(checked ? R.string.on : R.string.off);
        }
        setIndicator(status, checked);
    }

    public void click(View view) {
        int id = view.getId();
        if (id == R.id.ic_close) {
            finish();
        } else if (id == R.id.tv_turn_on) {
            // Checking the switch calls ChargerToggleListener as a tap would; if the switch is
            // already on, the state does not change and no listener runs.
            swOnOff.setChecked(true);
        } else if (id == R.id.id_menu_toolbar) {
            // With CLEAR_TOP, a MainActivity already in the task comes forward and the screens
            // above it are cleared; this screen also finishes.
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }
    }

    /**
     * Colours an option's status: green while the option is on, grey while it is off.
     */
    public void setIndicator(TextView status, boolean on) {
        status.setTextColor(ContextCompat.getColor(this, on ? R.color.color_antivirus : R.color.colorTextSecondary));
    }
}
