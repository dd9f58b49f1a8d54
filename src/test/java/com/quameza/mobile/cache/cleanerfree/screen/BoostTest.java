/*
 * Robolectric tests for the boost screen that the main screen opens for CPU cooler, phone boost
 * and power saving. They cover the scan view each feature shows, app selection, the ignore list
 * reached through the toolbar menu and the app select screen, and the force-stop run. That run
 * goes through the accessibility service and ends on the result screen. setUp installs three apps,
 * allows the usage-stats app-op for this app and builds the main screen. The static helpers
 * install, row, nextStarted and names are also used by AppSelectTest.
 */
package com.quameza.mobile.cache.cleanerfree.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.dialog.DialogAskPermission;
import com.quameza.mobile.cache.cleanerfree.screen.braviro.BraviRoActivity;
import com.quameza.mobile.cache.cleanerfree.screen.guildPermission.GuildPermissionActivity;
import com.quameza.mobile.cache.cleanerfree.screen.listAppSelect.AppSelectActivity;
import com.quameza.mobile.cache.cleanerfree.screen.main.MainActivity;
import com.quameza.mobile.cache.cleanerfree.screen.result.ResultAcitvity;
import com.quameza.mobile.cache.cleanerfree.service.ForceStopAccessibility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.common.CleanType.Feature;
import app.model.AppInfo;

@RunWith(RobolectricTestRunner.class)
public class BoostTest {
    private MainActivity main;

    @Before
    public void setUp() {
        // AsyncTasks run inline by default. Only the force-stop test switches to real threads.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        install("Gamma", "Alpha", "Beta");
        Context context = RuntimeEnvironment.getApplication();
        // Sets the usage-stats app-op to allowed for this process's uid and package before the
        // main screen is created.
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Lets click debouncing turn back on for the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Installs running user apps of these names, in packages com.example.(name in lower case). */
    static void install(String... names) {
        for (String name : names) {
            PackageInfo info = new PackageInfo();
            // For example, "Alpha" becomes com.example.alpha, the package the force-stop test
            // expects in the settings URI.
            info.packageName = "com.example." + name.toLowerCase();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            // The label is the name the tests compare against, and the lists sort by it.
            info.applicationInfo.nonLocalizedLabel = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so a
        // position past the visible rows fails here with a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Idles the main looper until a screen is started, for up to five seconds. */
    static Intent nextStarted() throws InterruptedException {
        // 500 rounds of idling plus a 10 ms sleep give about five seconds before giving up.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            // The sleep gives background threads time to post their next step to the main looper.
            Thread.sleep(10);
        }
        throw new AssertionError("no screen started");
    }

    /** Opens feature from the main screen and creates its screen, whose scan runs at once. */
    private ActivityController<BraviRoActivity> open(Feature feature) {
        main.openFeature(feature);
        // Only create() runs, so a test can check which scan view is shown before the later
        // lifecycle steps start the scan.
        return Robolectric.buildActivity(BraviRoActivity.class, shadowOf(main).getNextStartedActivity()).create();
    }

    private ActivityController<BraviRoActivity> boost(Feature feature) {
        // Runs the full lifecycle up to visible, which starts the scan and shows the app list.
        return open(feature).start().postCreate(null).resume().visible();
    }

    @Test
    public void eachFeatureScansWithItsOwnViewAndSelectsTheRunningApps() {
        Feature[] features = {Feature.CPU_COOLER, Feature.PHONE_BOOST, Feature.POWER_SAVING};
        for (int i = 0; i < 3; i++) {
            ActivityController<BraviRoActivity> controller = open(features[i]);
            BraviRoActivity screen = controller.get();
            // This array is in the same order as features, so views[i] is the scan view of
            // features[i] and the other two must be hidden.
            View[] views = {screen.mCpuScanView, screen.mRocketScanView, screen.mPowerScanView};
            View own = views[i];
            for (View view : views) {
                assertEquals(view == own ? View.VISIBLE : View.GONE, view.getVisibility());
            }
            controller.start().postCreate(null).resume().visible();
            // Moves the main looper's clock one second ahead so the scan animation can end and the
            // results can show.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(View.GONE, own.getVisibility());
            assertEquals(View.VISIBLE, screen.imMenuToolbar.getVisibility());
            assertEquals("3", screen.tvNumberAppKill.getText().toString());
            assertEquals(Arrays.asList("Alpha", "Beta", "Gamma"), names(screen.appList, true));
            assertEquals("Scanning: Beta", screen.mRocketScanView.tvContent.getText().toString());
        }
    }

    @Test
    public void selectAllAndTheIgnoreListFromTheMenu() {
        ActivityController<BraviRoActivity> controller = boost(Feature.PHONE_BOOST);
        BraviRoActivity screen = controller.get();
        screen.cbSelectAll.performClick();
        assertEquals(Collections.emptyList(), names(screen.appList, true));
        screen.cbSelectAll.performClick();
        assertEquals(3, names(screen.appList, true).size());

        // The app select list is sorted Alpha, Beta, Gamma, so row 1 puts Beta on the ignore list.
        ignore(controller, 1);
        assertEquals(Arrays.asList("Alpha", "Gamma"), names(screen.appList, true));
        assertEquals("2", screen.tvNumberAppKill.getText().toString());
        // The ignore list is shared: CPU cooler, opened afterwards, also leaves Beta out.
        assertEquals(Arrays.asList("Alpha", "Gamma"), names(boost(Feature.CPU_COOLER).get().appList, true));
    }

    /** Puts the app on row of the app select screen on the ignore list from the boost screen's menu, and comes back. */
    private static void ignore(ActivityController<BraviRoActivity> controller, int row) {
        BraviRoActivity screen = controller.get();
        screen.imMenuToolbar.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The first menu item opens the app select screen in IGNORE mode, as the next assertion
        // checks.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(AppSelectActivity.SelectMode.IGNORE, intent.getSerializableExtra("select mode"));
        AppSelectActivity select = Robolectric.buildActivity(AppSelectActivity.class, intent).setup().get();
        // Unlike AppSelectTest.pick, which taps only the switch, this clicks the whole row.
        row(select.rcvApp, row).performClick();
        select.imActionToolbar.performClick();
        // Going back through pause, stop and restart stands for returning from the select screen.
        // The caller's checks show the app list is reloaded during these callbacks.
        controller.pause().stop().restart().start().resume();
    }

    @Test
    public void boostButtonAsksForTheServiceThenStopsTheSelectedAppsOnly() throws Exception {
        ActivityController<BraviRoActivity> controller = boost(Feature.PHONE_BOOST);
        BraviRoActivity screen = controller.get();
        View boostButton = screen.findViewById(R.id.tv_boost);
        // No accessibility service exists yet at this first click, and the permission dialog is
        // shown.
        boostButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogAskPermission dialog = (DialogAskPermission) screen.getSupportFragmentManager().findFragmentByTag("DialogAskPermission");
        dialog.getDialog().findViewById(R.id.tv_action_1).performClick();
        Intent guide = shadowOf(screen).getNextStartedActivity();
        assertEquals(GuildPermissionActivity.class.getName(), guide.getComponent().getClassName());
        // The dialog's action starts two screens in this order: the guide, then the accessibility
        // settings.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        GuildPermissionActivity guideScreen = Robolectric.buildActivity(GuildPermissionActivity.class, guide).setup().get();
        assertEquals(screen.getString(R.string.guide_accessibility), ((TextView) guideScreen.findViewById(R.id.tv_content)).getText().toString());

        // The service is only created, which is enough for the second click to go straight to
        // stopping the apps.
        ServiceController<ForceStopAccessibility> service = Robolectric.buildService(ForceStopAccessibility.class).create();
        // Beta is left unselected and Gamma put on the ignore list: only Alpha is stopped.
        row(screen.findViewById(R.id.rcv_app), 1).performClick();
        // Row 2 of the sorted select list is Gamma.
        ignore(controller, 2);
        // The apps are stopped off the main thread, each waiting for its page.
        ShadowPausedAsyncTask.overrideExecutor(command -> new Thread(command).start());
        boostButton.performClick();
        // Expected packages in stop order. Adding a name here also requires the two presses for
        // that app's page.
        for (String app : new String[]{"alpha"}) {
            // Each app is stopped from its details settings page, opened with a package: URI.
            assertEquals("package:com.example." + app, nextStarted().getDataString());
            press(service.get(), null, "Force stop");
            // After the Force stop button, the confirmation dialog is answered through its
            // android:id/button1 button.
            press(service.get(), "android:id/button1", null);
        }
        Intent result = nextStarted();
        // The result intent carries the feature's data value, which is PHONE_BOOST here.
        assertEquals(Feature.PHONE_BOOST.data, result.getIntExtra("data open result screen", 0));
        assertTrue(screen.isFinishing());
        service.destroy();

        // Boosted just now: the feature goes straight to its result.
        main.openFeature(Feature.PHONE_BOOST);
        assertEquals(ResultAcitvity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Shows the service a window whose button has id or text, under a title, and checks it is clicked. */
    private static void press(ForceStopAccessibility service, String id, String text) {
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        // The root's text stands for the page or dialog title, and the button sits under it as its
        // only child.
        root.setText("Force stop?");
        AccessibilityNodeInfo button = AccessibilityNodeInfo.obtain();
        // One of id and text is null, so the service must find the button by the other one.
        button.setViewIdResourceName(id);
        button.setText(text);
        shadowOf(root).addChild(button);
        shadowOf(service).setRootInActiveWindow(root);
        service.onAccessibilityEvent(AccessibilityEvent.obtain());
        // The button must get exactly one action, a click.
        assertEquals(Collections.singletonList(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(button).getPerformedActions());
    }

    /** The names of the apps whose selected flag is selected. */
    static List<String> names(List<AppInfo> apps, boolean selected) {
        // Keeps the order of apps, so callers can compare against an ordered list.
        List<String> names = new ArrayList<>();
        for (AppInfo app : apps) {
            if (app.selected == selected) {
                names.add(app.appName);
            }
        }
        return names;
    }
}
