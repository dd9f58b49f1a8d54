/*
 * Exercises the smart charger feature in three parts: its settings screen reached through
 * MainActivity.openFeature, the reaction to a charger-connected broadcast once ServiceManager is
 * created, and the full-battery notification. Settings live in AppPrefs; tests set them directly
 * or through the screen's switches and read them back there.
 */
package com.quameza.mobile.cache.cleanerfree.screen.smartCharger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import com.quameza.mobile.cache.cleanerfree.screen.main.MainActivity;
import com.quameza.mobile.cache.cleanerfree.screen.result.ResultAcitvity;
import com.quameza.mobile.cache.cleanerfree.service.ServiceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

import app.ads.AppPrefs;
import app.common.CleanType;

@RunWith(RobolectricTestRunner.class)
public class SmartChargerTest {
    private Application app;

    @After
    public void tearDown() {
        // Lets ButterKnife's click debouncing turn itself back on for the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs every AsyncTask inline on the calling thread, so background work the screens start
        // has finished by the next line.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * With the master switch off, the options are disabled. Turning it on checks and stores wifi
     * and brightness and enables bluetooth. Turning it off clears every option's check and stored
     * flag and disables them. A new screen must then read the off state back.
     */
    @Test
    public void masterSwitchDrivesTheOptions() {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // Granting WRITE_SETTINGS through app ops is what makes Settings.System.canWrite answer
        // true, as the next line checks.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertTrue(Settings.System.canWrite(app));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // openFeature starts the screen rather than showing it, so the intent is taken from the
        // activity shadow and the screen is built from it.
        main.openFeature(CleanType.Feature.SMART_CHARGE);
        Intent intent = shadowOf(main).getNextStartedActivity();
        SmartChargerActivity screen = Robolectric.buildActivity(SmartChargerActivity.class, intent).setup().get();
        // Advances the paused clock three seconds so delayed posts run; the splash is expected to
        // be gone afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, screen.llSplashCharger.getVisibility());
        assertFalse(screen.swWifi.isEnabled());

        screen.findViewById(com.quameza.mobile.cache.cleanerfree.R.id.tv_turn_on).performClick();
        assertTrue(AppPrefs.preferences.getBoolean("on off smart charger", false));
        assertTrue(screen.swWifi.isChecked() && screen.swBrightness.isChecked() && screen.swBluetooth.isEnabled());
        assertTrue(AppPrefs.preferences.getBoolean("recharger wifi", false));
        screen.swBluetooth.performClick();
        assertTrue(AppPrefs.preferences.getBoolean("recharger bluetooth", false));
        assertEquals("On", screen.tvStatusBluetooth.getText().toString());

        screen.swOnOff.performClick();
        assertFalse(AppPrefs.preferences.getBoolean("on off smart charger", true));
        assertFalse(screen.swWifi.isChecked() || screen.swBrightness.isChecked() || screen.swBluetooth.isChecked() || screen.swSynchronized.isChecked());
        assertFalse(AppPrefs.preferences.getBoolean("recharger wifi", true) || AppPrefs.preferences.getBoolean("recharger bluetooth", true));
        assertFalse(screen.swSynchronized.isEnabled());

        // Built without the feature intent, yet it must still show the stored off state.
        SmartChargerActivity again = Robolectric.buildActivity(SmartChargerActivity.class).setup().get();
        assertFalse(again.swOnOff.isChecked() || again.swBluetooth.isChecked());
    }

    /**
     * The service is created before the power broadcast is sent, and the looper is drained so any
     * receiver runs. Returns the next activity started on the application, or null when none was
     * started; the returned intent is consumed.
     */
    private Intent connectCharger() {
        Robolectric.buildService(ServiceManager.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Runs twice, first with the wifi option off and then on. Wifi is re-enabled at the start of
     * each pass, and the boost screen must turn it off only on the second. Each pass expects the
     * boost screen to open the result screen with the smart charge code and then finish.
     */
    @Test
    public void chargerOpensBoostThatTurnsWifiOffOnlyWhenChosen() {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The master switch must be on for connecting the charger to open the boost screen.
        AppPrefs.saveBooleanSetting("on off smart charger", true);
        for (boolean chosen : new boolean[]{false, true}) {
            wifi.setWifiEnabled(true);
            AppPrefs.saveBooleanSetting("recharger wifi", chosen);
            Intent intent = connectCharger();
            assertEquals(SmartChargerBoostActivity.class.getName(), intent.getComponent().getClassName());
            SmartChargerBoostActivity boost = Robolectric.buildActivity(SmartChargerBoostActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(!chosen, wifi.isWifiEnabled());
            Intent result = shadowOf(boost).getNextStartedActivity();
            assertEquals(ResultAcitvity.class.getName(), result.getComponent().getClassName());
            assertEquals(CleanType.Feature.SMART_CHARGE.data, result.getIntExtra("data open result screen", 0));
            assertTrue(boost.isFinishing());
        }
    }

    @Test
    public void chargerOpensNothingWhenOff() {
        // The master switch is never set in this test, so connecting the charger should start
        // nothing.
        assertNull(connectCharger());
    }

    @Test
    public void fullBatteryIsToldWhenChosen() {
        // The option is stored before the service is created, and the broadcast carries only a
        // full status.
        AppPrefs.saveBooleanSetting("turn on notifi battery full", true);
        Robolectric.buildService(ServiceManager.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(manager).getNotification(10008));
    }
}
