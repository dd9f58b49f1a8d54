/*
 * Robolectric tests for the Home tab features of the main screen that are gated by permissions.
 * Each test taps a feature and goes through the permission dialog, the guide screen and the return
 * from settings, then checks which screen opens; two further tests cover the result screen's
 * suggestions. The helpers follow the app's own order: allow taps the dialog's action and returns
 * the guide intent, next returns the settings intent queued behind it, and back reports the result
 * so the main screen checks the permission again. openMain rebuilds the main screen for each test
 * after resetting static state.
 */
package com.quameza.mobile.cache.cleanerfree.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.quameza.mobile.cache.cleanerfree.CleanMasterApp;
import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.adapter.FunctionAdapter;
import com.quameza.mobile.cache.cleanerfree.dialog.DialogAskPermission;
import com.quameza.mobile.cache.cleanerfree.lock.activities.main.SplashLockActivity;
import com.quameza.mobile.cache.cleanerfree.screen.antivirus.AntivirusActivity;
import com.quameza.mobile.cache.cleanerfree.screen.cleanNotification.NotificationCleanActivity;
import com.quameza.mobile.cache.cleanerfree.screen.cleanNotification.NotificationCleanGuildActivity;
import com.quameza.mobile.cache.cleanerfree.screen.guildPermission.GuildPermissionActivity;
import com.quameza.mobile.cache.cleanerfree.screen.junkfile.JunkFileActivity;
import com.quameza.mobile.cache.cleanerfree.screen.main.MainActivity;
import com.quameza.mobile.cache.cleanerfree.screen.result.ResultAcitvity;
import com.quameza.mobile.cache.cleanerfree.screen.smartCharger.SmartChargerActivity;
import com.quameza.mobile.cache.cleanerfree.service.NotificationListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.util.Arrays;

import app.ads.AppPrefs;
import app.cache.cleaner.main.core.event.bus.EventBusManager;
import app.common.CleanType.Feature;

/** The Home tab's features behind their permissions, and the result screen. */
@RunWith(RobolectricTestRunner.class)
public class FeatureGateTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openMain() {
        // These are static, so they are reset to keep activities and the event bus from an earlier
        // test out of this one.
        CleanMasterApp.activities.clear();
        EventBusManager.instance = null;
        // Lottie files load at once.
        LottieTask.EXECUTOR = Runnable::run;
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        main = controller.get();
    }

    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of feature if list shows it. */
    private void click(RecyclerView list, Feature feature) {
        // The index in the adapter's features array is used as the adapter position. -1 means this
        // list does not show the feature, and nothing is tapped.
        int i = Arrays.asList(((FunctionAdapter) list.getAdapter()).features).indexOf(feature);
        if (i >= 0) {
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            idle();
        }
    }

    private void tap(Feature feature) {
        // A feature shown in only one list is tapped once, because click skips the list that lacks
        // it.
        click(main.homeFragment.rcvHorizontal, feature);
        click(main.homeFragment.rcvVertical, feature);
    }

    /** Taps the dialog's button; answers the guide it opens. */
    private Intent allow(int text) {
        DialogAskPermission dialog = (DialogAskPermission) main.getSupportFragmentManager().findFragmentByTag("DialogAskPermission");
        // Checks the dialog text, which tells which permission is being asked for.
        assertEquals(app.getString(text), dialog.tvContent.getText());
        dialog.getDialog().findViewById(R.id.tv_action_1).performClick();
        idle();
        // The guide is started first, so this returns its intent and leaves the settings intent
        // for the next call to next().
        return next();
    }

    private void closeGuide(Intent intent, int text, int button) {
        GuildPermissionActivity guide = Robolectric.buildActivity(GuildPermissionActivity.class, intent).setup().get();
        assertEquals(app.getString(text), ((TextView) guide.findViewById(R.id.tv_content)).getText());
        guide.findViewById(button).performClick();
        assertTrue(guide.isFinishing());
    }

    private void back(Intent settings) {
        // Result code 0 with no data: the main screen must decide from the permission's current
        // state, not from the result.
        shadowOf(main).receiveResult(settings, 0, null);
        idle();
    }

    private void assertOpened(Class<?> screen) {
        assertEquals(screen.getName(), next().getComponent().getClassName());
    }

    /** Robolectric allows every app-op until told otherwise. */
    private void appOp(String op, boolean allowed) {
        // Only allowed or ignored are set, which is enough for the app's checks.
        int mode = allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED;
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(op, Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void storageFeaturesAskUsageThenStorage() {
        appOp(AppOpsManager.OPSTR_GET_USAGE_STATS, false);
        tap(Feature.JUNK_FILES);
        closeGuide(allow(R.string.grant_app_permission), R.string.guide_usage_access, R.id.ic_close);
        Intent settings = next();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());
        back(settings);
        // Coming back without usage access opens nothing. The same settings intent is then
        // replayed once the op is allowed.
        assertNull(next());
        appOp(AppOpsManager.OPSTR_GET_USAGE_STATS, true);
        back(settings);
        allow(R.string.external_storage_permission);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // -1 and 0 are PERMISSION_DENIED and PERMISSION_GRANTED. A denial opens nothing.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
        assertNull(next());
        // The permission is also granted in the shadow app, so a later self-permission check
        // matches the granted result.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
        assertOpened(JunkFileActivity.class);
        tap(Feature.ANTIVIRUS);
        // Both permissions are now held, so antivirus opens with no dialog.
        assertOpened(AntivirusActivity.class);
    }

    @Test
    public void appLockAsksOverlayThenUsageAccess() {
        tap(Feature.APP_LOCK);
        closeGuide(allow(R.string.overlay_permission), R.string.guide_overlay, R.id.tv_ok);
        // Overlays are allowed before coming back. Usage access is already allowed by default, so
        // no second dialog appears.
        ShadowSettings.setCanDrawOverlays(true);
        back(next());
        assertOpened(SplashLockActivity.class);
    }

    @Test
    public void smartChargerAsksWriteSettings() {
        appOp(AppOpsManager.OPSTR_WRITE_SETTINGS, false);
        tap(Feature.SMART_CHARGE);
        allow(R.string.write_setting_permission);
        appOp(AppOpsManager.OPSTR_WRITE_SETTINGS, true);
        back(next());
        assertOpened(SmartChargerActivity.class);
    }

    @Test
    public void notificationCleanerAsksAccess() {
        // The notification clean state is switched on first. With it set, granting access leads to
        // NotificationCleanActivity.
        AppPrefs.setNotificationCleanState(true);
        // An empty setting, not a missing one, makes NotificationManagerCompat drop the listeners
        // it read in an earlier test.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        tap(Feature.NOTIFICATION_MANAGER);
        allow(R.string.listen_notification_permission);
        // Listing this app's listener component in the secure setting is what grants notification
        // access.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", new ComponentName(app, NotificationListener.class).flattenToString());
        back(next());
        assertOpened(NotificationCleanActivity.class);
    }

    private ResultAcitvity result(Intent intent) {
        ResultAcitvity result = Robolectric.buildActivity(ResultAcitvity.class, intent).setup().get();
        idle();
        // The result screen keeps llDone hidden once its posted work has run.
        assertEquals(View.GONE, result.llDone.getVisibility());
        return result;
    }

    @Test
    public void resultSuggestionReachesMain() {
        main.openResultScreen(Feature.JUNK_FILES);
        ResultAcitvity result = result(next());
        // The congratulation animation for junk files is the cached composition of
        // asset_result_clean.json, the same instance.
        assertSame(LottieCompositionCache.getInstance().get("asset_result_clean.json"), result.imCongratulation.getComposition());
        click(result.rcvFunctionSuggest, Feature.NOTIFICATION_MANAGER);
        assertTrue(result.isFinishing());
        // Tapping a suggestion closes the result screen. The notification feature then opens its
        // guide screen, without the state flag set in notificationCleanerAsksAccess.
        assertOpened(NotificationCleanGuildActivity.class);
    }

    @Test
    public void resultAloneOpensMainScreen() {
        // With the main screen destroyed, the result screen has no main screen behind it and
        // starts a new one.
        controller.destroy();
        click(result(new Intent(app, ResultAcitvity.class)).rcvFunctionSuggest, Feature.ANTIVIRUS);
        Intent opened = next();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The tapped feature is handed to the new main screen in the "data open function" extra.
        assertEquals(Feature.ANTIVIRUS.data, opened.getIntExtra("data open function", 0));
    }
}
