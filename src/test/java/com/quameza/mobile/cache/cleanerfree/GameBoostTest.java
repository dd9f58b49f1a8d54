/*
 * Robolectric tests for the game boost screen. Setup saves two game packages under "list app game
 * boost" but installs only com.game.one, and gives that game a launcher activity. Each test opens
 * the screen through MainActivity.openFeature, as the app does, and then checks one of these: the
 * game list and RAM figures, boosting before launching, the toast for a game that is not
 * installed, or the gate that asks for notification access before notifications can be hidden.
 */
package com.quameza.mobile.cache.cleanerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;

import com.quameza.mobile.cache.cleanerfree.dialog.DialogAskPermission;
import com.quameza.mobile.cache.cleanerfree.screen.gameboost.GameBoostActivity;
import com.quameza.mobile.cache.cleanerfree.screen.listAppSelect.AppSelectActivity;
import com.quameza.mobile.cache.cleanerfree.screen.main.MainActivity;
import com.quameza.mobile.cache.cleanerfree.service.NotificationListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ads.AppPrefs;
import app.common.CleanType;

@RunWith(RobolectricTestRunner.class)
public class GameBoostTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // AsyncTask work runs inline on the calling thread, so the screen's loads have finished by
        // the time a test asserts.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Only com.game.one is installed below, so com.game.gone stays in the saved list as a game
        // whose package is missing. missingGameShowsToast taps it at position 1.
        AppPrefs.preferences.edit().putString("list app game boost",
                "{\"packages\":[\"com.game.one\",\"com.game.gone\"]}").apply();
        install("com.game.one");
        // A non-game package is installed so the boost has another app to stop.
        // tapBoostsThenLaunchesGame expects this package as the one killed in the background.
        install("com.other.running");
        ComponentName game = new ComponentName("com.game.one", "com.game.one.Main");
        // The MAIN/LAUNCHER filter on com.game.one.Main lets a launcher query for the game resolve
        // to that activity, which the launch assertion depends on.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(game);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(game, filter);
    }

    /**
     * Registers a bare package with the shadow package manager: just a name and an
     * ApplicationInfo, with no activities.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private ShadowActivityManager activityManager() {
        return shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
    }

    /**
     * Starts MainActivity and takes the intent its openFeature call fires. This way
     * GameBoostActivity receives the same extras it gets in the app.
     */
    private ActivityController<GameBoostActivity> open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openFeature(CleanType.Feature.GAME_BOOST);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<GameBoostActivity> controller = Robolectric.buildActivity(GameBoostActivity.class, intent).setup();
        // Runs the work the screen posted during setup so the list and RAM views are filled in.
        shadowOf(Looper.getMainLooper()).idle();
        // The boost animation's frames would move the clock past the launch delay on idle().
        ShadowChoreographer.setPaused(true);
        return controller;
    }

    @Test
    public void showsSavedGamesAddCellAndRamPercent() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 1000 of 4000 is free, so 3000 is in use: 3000 / 4000 = 75%, which is the "75" text and
        // progress checked below.
        memory.totalMem = 4000;
        memory.availMem = 1000;
        activityManager().setMemoryInfo(memory);
        ActivityController<GameBoostActivity> controller = open();
        GameBoostActivity activity = controller.get();
        // Three rows: the two saved games, whether installed or not, plus the add cell at the end.
        assertEquals(3, activity.rcvGame.getChildCount());
        assertEquals("75", activity.tvRamUsed.getText().toString());
        assertEquals(75, activity.prgRamUsed.getProgress(), 0);

        // Position 2 is the add cell, and tapping it opens the app picker in GAME_BOOST mode.
        activity.rcvGame.getChildAt(2).performClick();
        Intent select = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppSelectActivity.class.getName(), select.getComponent().getClassName());
        assertEquals(AppSelectActivity.SelectMode.GAME_BOOST, select.getSerializableExtra("select mode"));
        // Coming back from the picker shows the list as it is saved now.
        AppPrefs.preferences.edit().putString("list app game boost", "{\"packages\":[\"com.game.one\"]}").apply();
        // Pausing and resuming makes the screen reload the saved list. One game plus the add cell
        // gives 2.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.rcvGame.getAdapter().getItemCount());
    }

    @Test
    public void tapBoostsThenLaunchesGame() {
        GameBoostActivity activity = open().get();
        // Position 0 is com.game.one, which is installed and has a launcher activity.
        activity.rcvGame.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getBackgroundPackage reports the package last passed to killBackgroundProcesses, here
        // the other installed app.
        assertEquals("com.other.running", activityManager().getBackgroundPackage());
        // Nothing is launched right away; idling 3 seconds takes the clock past the launch delay.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.game.one", launch.getComponent().getPackageName());
        assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void missingGameShowsToast() {
        GameBoostActivity activity = open().get();
        // Position 1 is com.game.gone, which is saved but not installed, so after the delay the
        // screen shows a toast instead of launching anything.
        activity.rcvGame.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(activity.getString(R.string.app_not_exist), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void hideNotificationWaitsForNotificationAccess() {
        GameBoostActivity activity = open().get();
        // Empty, not missing, so NotificationManagerCompat drops the listeners of an earlier test.
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners", "");
        // With no listener enabled, the tap leaves the box unchecked and shows DialogAskPermission
        // as the first fragment.
        activity.cbHideNotification.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.cbHideNotification.isChecked());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof DialogAskPermission);
        // The flattened package/class of NotificationListener marks this app's listener as
        // enabled, so the second tap is allowed to check the box and store the preference.
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
                activity.getPackageName() + "/" + NotificationListener.class.getName());
        activity.cbHideNotification.performClick();
        assertTrue(activity.cbHideNotification.isChecked());
        assertTrue(AppPrefs.preferences.getBoolean("hide notification", false));
    }
}
