/*
 * Robolectric tests for notification cleaning. They cover the guide that asks for listener access,
 * how NotificationListener keeps or removes notifications from selected apps, the list screen
 * opened from the summary notification, hiding notifications while a saved game is in front, and
 * the settings screen that stores the selection. The shared state is AppPrefs, the static
 * NotificationHelper and NotificationListener instances, and the shadow NotificationManager. Setup
 * and teardown reset the static instances around each test.
 */
package com.quameza.mobile.cache.cleanerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quameza.mobile.cache.cleanerfree.screen.cleanNotification.NotificationCleanActivity;
import com.quameza.mobile.cache.cleanerfree.screen.cleanNotification.NotificationCleanGuildActivity;
import com.quameza.mobile.cache.cleanerfree.screen.cleanNotification.NotificationCleanSettingActivity;
import com.quameza.mobile.cache.cleanerfree.screen.guildPermission.GuildPermissionActivity;
import com.quameza.mobile.cache.cleanerfree.screen.main.MainActivity;
import com.quameza.mobile.cache.cleanerfree.screen.result.ResultAcitvity;
import com.quameza.mobile.cache.cleanerfree.service.NotificationListener;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import app.ads.AppPrefs;
import app.alert.NotificationHelper;
import app.cache.model.PackageList;
import app.common.CleanType;

@RunWith(RobolectricTestRunner.class)
public class NotificationCleanTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);

    @Before
    public void setUp() {
        // Clears the static helper so this test creates a new one, instead of reusing the one made
        // by an earlier test.
        NotificationHelper.instance = null;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // All four packages get an icon, so rows built for them have a non-null icon, as the swipe
        // test checks.
        for (String pkg : new String[]{"com.whatsapp", "com.facebook.katana", "com.example.a", "com.example.b"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
            shadowOf(app.getPackageManager()).setApplicationIcon(pkg, new ColorDrawable(Color.GREEN));
        }
    }

    @After
    public void tearDown() {
        // Lets ButterKnife's click debouncing turn itself back on for the next test.
        shadowOf(Looper.getMainLooper()).idle();
        // Clears the static listener reference left by a test that created the service.
        NotificationListener.instance = null;
    }

    /**
     * Stores the chosen packages as PackageList JSON under the key the settings screen reads.
     */
    private void select(String... packages) {
        AppPrefs.putString(app, NotificationCleanSettingActivity.KEY_PACKAGES, new Gson().toJson(new PackageList(Arrays.asList(packages))));
    }

    /**
     * The notification is added to the shadow's active list before the listener sees it.
     * Afterwards getActiveNotifications shows whether the listener removed it. Each content intent
     * has the action "open <id>", so a click can be traced back to its notification.
     */
    private StatusBarNotification post(NotificationListener service, String pkg, int id) {
        Notification notification = new Notification.Builder(app, "c").setSmallIcon(R.drawable.ic_notification)
                .setContentIntent(PendingIntent.getActivity(app, id, new Intent("open " + id), PendingIntent.FLAG_IMMUTABLE)).build();
        StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, id, null, 0, 0, notification, Process.myUserHandle(), null, id);
        shadowOf(service).addActiveNotification(sbn);
        service.onNotificationPosted(sbn);
        return sbn;
    }

    /**
     * Reads the title of the summary notification posted under ID_CLEAN. It throws if that
     * notification is absent.
     */
    private String cleanTitle() {
        return shadowOf(manager).getNotification(NotificationHelper.ID_CLEAN).extras.getString(Notification.EXTRA_TITLE);
    }

    @Test
    public void guideAsksForAccessThenOpensTheList() {
        // Empty, not missing, so NotificationManagerCompat drops the listeners of an earlier test.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openFeature(CleanType.Feature.NOTIFICATION_MANAGER);
        Intent intent = shadowOf(main).getNextStartedActivity();
        NotificationCleanGuildActivity guide = Robolectric.buildActivity(NotificationCleanGuildActivity.class, intent).setup().get();
        // Three seconds is enough for the guide's animation chain to show the third icon and count
        // up to 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The animation chain ran to its last item.
        assertEquals(View.VISIBLE, guide.mIvIcon3.getVisibility());
        assertEquals("3", guide.mTvCount.getText().toString());

        // Without access, one click starts two activities in this order: GuildPermissionActivity,
        // then the system listener settings screen. The clean state stays off.
        guide.findViewById(R.id.btn_open).performClick();
        assertEquals(GuildPermissionActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(guide).getNextStartedActivity().getAction());
        assertFalse(AppPrefs.getNotificationCleanState());

        // Enabling the listener and idling lets the guide pick up the change. The next click then
        // turns cleaning on, finishes the guide and opens the list, which is empty.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListener.class).flattenToString());
        shadowOf(Looper.getMainLooper()).idle();
        guide.findViewById(R.id.btn_open).performClick();
        assertTrue(AppPrefs.getNotificationCleanState());
        assertTrue(guide.isFinishing());
        intent = shadowOf(guide).getNextStartedActivity();
        assertEquals(View.VISIBLE, Robolectric.buildActivity(NotificationCleanActivity.class, intent).setup().get().llEmpty.getVisibility());
    }

    @Test
    public void selectedAppsNotificationsAreKeptSwipedAndCleaned() {
        NotificationListener service = Robolectric.buildService(NotificationListener.class).create().get();
        select("com.whatsapp");
        // With cleaning still off, a notification from a selected app is left active and not
        // stored.
        StatusBarNotification off = post(service, "com.whatsapp", 1);
        assertTrue(service.notifications.isEmpty());

        AppPrefs.setNotificationCleanState(true);
        // With cleaning on, both whatsapp notifications are removed from the status bar and
        // stored, and the unselected com.example.a stays active. The newest stored one (id 3) is
        // at index 0, and the summary counts 2.
        StatusBarNotification first = post(service, "com.whatsapp", 2);
        StatusBarNotification second = post(service, "com.whatsapp", 3);
        StatusBarNotification other = post(service, "com.example.a", 4);
        assertEquals(new HashSet<>(Arrays.asList(off, other)), new HashSet<>(Arrays.asList(service.getActiveNotifications())));
        assertEquals(second, service.notifications.get(0).statusBarNotification);
        assertNotNull(service.notifications.get(0).icon);
        assertEquals("2 notifications cleaned", cleanTitle());

        // The list opens from the summary notification.
        Intent intent = shadowOf(shadowOf(manager).getNotification(NotificationHelper.ID_CLEAN).contentIntent).getSavedIntent();
        NotificationCleanActivity list = Robolectric.buildActivity(NotificationCleanActivity.class, intent).setup().get();
        assertEquals(View.GONE, list.llEmpty.getVisibility());
        assertEquals(2, list.rcvNotificaiton.getAdapter().getItemCount());

        // Row 0 shows the newest notification, so clicking it sends that notification's own
        // content intent, "open 3".
        RecyclerView.ViewHolder row = list.rcvNotificaiton.findViewHolderForAdapterPosition(0);
        row.itemView.performClick();
        assertEquals("open 3", shadowOf(app).getNextStartedActivity().getAction());

        // The ItemTouchHelper is the list's first item decoration. Its callback is read by
        // reflection so a left swipe can be fired directly.
        ItemTouchHelper.Callback swipe = ReflectionHelpers.getField(list.rcvNotificaiton.getItemDecorationAt(0), "mCallback");
        // Swiping row 0 drops id 3 from both the list and the service, leaving id 2. The summary
        // title switches to the singular form for 1.
        swipe.onSwiped(row, ItemTouchHelper.LEFT);
        assertEquals(1, list.notifications.size());
        assertEquals(first, service.notifications.get(0).statusBarNotification);
        assertEquals("1 notification cleaned", cleanTitle());

        // Clean all empties the service's store, cancels the summary, opens the result screen
        // tagged NOTIFICATION_MANAGER and finishes the list.
        list.findViewById(R.id.tv_clean).performClick();
        assertTrue(service.notifications.isEmpty());
        assertNull(shadowOf(manager).getNotification(NotificationHelper.ID_CLEAN));
        Intent result = shadowOf(list).getNextStartedActivity();
        assertEquals(ResultAcitvity.class.getName(), result.getComponent().getClassName());
        assertEquals(CleanType.Feature.NOTIFICATION_MANAGER.data, result.getIntExtra("data open result screen", 0));
        assertTrue(list.isFinishing());
    }

    @Test
    public void hideNotificationKeepsOtherAppsNotificationsWhileASavedGameIsInFront() {
        NotificationListener service = Robolectric.buildService(NotificationListener.class).create().get();
        AppPrefs.putString(app, "list app game boost", new Gson().toJson(new PackageList(Arrays.asList("com.example.b"))));
        UsageStatsManager usage = app.getSystemService(UsageStatsManager.class);
        // com.example.b is the saved game and is moved to the foreground at time 1000.
        shadowOf(usage).addEvent("com.example.b", 1000, UsageEvents.Event.MOVE_TO_FOREGROUND);
        // Posted before hiding is switched on, so it stays active whichever app is in front.
        StatusBarNotification boxOff = post(service, "com.example.a", 1);

        AppPrefs.preferences.edit().putBoolean("hide notification", true).apply();
        // With hiding on and the saved game in front, a whatsapp notification is removed and
        // stored, even though no app is selected for cleaning in this test.
        StatusBarNotification hidden = post(service, "com.whatsapp", 2);
        // com.example.a comes to the front at time 2000. It is not a saved game, so the next
        // whatsapp notification stays visible.
        shadowOf(usage).addEvent("com.example.a", 2000, UsageEvents.Event.MOVE_TO_FOREGROUND);
        StatusBarNotification noGame = post(service, "com.whatsapp", 3);

        assertEquals(new HashSet<>(Arrays.asList(boxOff, noGame)), new HashSet<>(Arrays.asList(service.getActiveNotifications())));
        assertEquals(1, service.notifications.size());
        assertEquals(hidden, service.notifications.get(0).statusBarNotification);
    }

    @Test
    public void settingsRestoreAndStoreTheSelection() {
        // Selecting whatsapp and facebook covers both network apps, so that switch starts on.
        // Among third-party apps only com.example.a is selected (com.example.b is not), so that
        // switch starts off.
        select("com.whatsapp", "com.facebook.katana", "com.example.a");
        AppPrefs.setNotificationCleanState(true);
        NotificationCleanActivity list = Robolectric.buildActivity(NotificationCleanActivity.class).setup().get();
        list.findViewById(R.id.id_menu_toolbar).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        ActivityController<NotificationCleanSettingActivity> controller = Robolectric.buildActivity(NotificationCleanSettingActivity.class, intent).setup();
        NotificationCleanSettingActivity settings = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.swNetworkAll.isChecked());
        assertFalse(settings.swThirdAppAll.isChecked());
        assertTrue(settings.swOnOff.isChecked());

        // Selecting the one third-party app left (com.example.b) turns its select-all switch on.
        ((RecyclerView) settings.findViewById(R.id.rcv_third)).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(settings.swThirdAppAll.isChecked());
        // Tapping the network switch off deselects both network rows.
        settings.swNetworkAll.performClick();
        assertFalse(settings.networkApps.get(0).selected || settings.networkApps.get(1).selected);
        // The on/off switch writes the clean state straight to AppPrefs.
        settings.swOnOff.performClick();
        assertFalse(AppPrefs.getNotificationCleanState());

        // The selection is saved on pause. After the toggles above, only the two third-party
        // packages remain.
        controller.pause();
        assertEquals(new HashSet<>(Arrays.asList("com.example.a", "com.example.b")),
                new HashSet<>(AppPrefs.getPackages(NotificationCleanSettingActivity.KEY_PACKAGES)));
    }
}
