package com.quameza.mobile.cache.cleanerfree.screen.smartCharger;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.widget.PinChargerView;

import app.ads.AppPrefs;
import app.cache.cleaner.main.core.task.BoostTask;
import app.screen.ToolActivity;
import d.d.a.a.a.i.smartcharger.ChargerBoostCallback;

/**
 * Opened when the charger is connected while the smart charger is on: turns off what the user
 * chose (Wi-Fi, brightness, Bluetooth, auto-sync), then boosts the phone and shows the result.
 */
public class SmartChargerBoostActivity extends ToolActivity {
    public ImageView imBackToolbar;
    public TextView tvTitleToolbar;
    public PinChargerView mPinChargerView;
    public ImageView imMenuToolbar;
    /** Set when the menu opened the main screen, so the boost does not open the result. */
    public boolean openedMain;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_charger_boost);
        ButterKnife.bind(this, getWindow().getDecorView());
        tvTitleToolbar.setText(R.string.smart_charge);
        imMenuToolbar.setVisibility(View.VISIBLE);
        applyOptions();
        new BoostTask(new ChargerBoostCallback(this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Each option is applied only when chosen. Bluetooth is left on where the system refuses to
     * let the app turn it off.
     */
    public void applyOptions() {
        if (AppPrefs.preferences.getBoolean("recharger wifi", false)) {
            ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        }
        if (AppPrefs.preferences.getBoolean("recharger brightness", false) && Settings.System.canWrite(this)) {
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 30);
        }
        if (AppPrefs.preferences.getBoolean("recharger syncchonized", false)) {
            ContentResolver.setMasterSyncAutomatically(false);
        }
        if (AppPrefs.preferences.getBoolean("recharger bluetooth", false) && BluetoothAdapter.getDefaultAdapter() != null) {
            try {
                BluetoothAdapter.getDefaultAdapter().disable();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }
}
