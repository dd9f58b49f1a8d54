/*
 * Robolectric tests for the app lock. They cover first entry, where the splash runs the pattern
 * and security-question setup as activities for result, then locking an app from the list. They
 * also check refused patterns and answers, and the forgotten-answer path back into creating a
 * pattern. The last test has the ServiceManager watcher react to usage events and ask for the
 * pattern, with an auto-lock time chosen from the menu. The lock's LockInfoStore and the AppPrefs
 * keys hold the shared state between screens.
 */
package com.quameza.mobile.cache.cleanerfree.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.lock.activities.lock.GestureCreateLockActivity;
import com.quameza.mobile.cache.cleanerfree.lock.activities.lock.GestureUnlockActivity;
import com.quameza.mobile.cache.cleanerfree.lock.activities.main.SplashLockActivity;
import com.quameza.mobile.cache.cleanerfree.lock.activities.setting.SecuritySettingActivity;
import com.quameza.mobile.cache.cleanerfree.lock.widget.LockPatternView;
import com.quameza.mobile.cache.cleanerfree.screen.main.MainActivity;
import com.quameza.mobile.cache.cleanerfree.service.ServiceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ads.AppPrefs;
import app.cleaner.core.main.modules.lock.data.LockInfoStore;
import app.common.CleanType;
import app.lock.permission.UserAppListFragment;

// The lock's own classes read the test's clock, so the auto-lock time can pass.
@Config(instrumentedPackages = "app.cleaner.core.main.modules.lock")
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    private static final String BANK = "com.example.bank";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reads and writes the lock data held by the test application, so assertions see what the
     * screens stored.
     */
    private final LockInfoStore store = new LockInfoStore(app);

    @After
    public void tearDown() {
        // Lets ButterKnife's click debouncing turn itself back on for the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        // Grants overlay drawing and usage-stats access in the emulated system before any lock
        // screen or the watcher runs.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Installs one ordinary app and one flagged FLAG_SYSTEM. The bank app is the one at
        // position 0 of the user app list, and bringing the system app to the front starts
        // nothing.
        install(BANK, 0);
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM);
    }

    private void install(String name, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Draws the dots (0 to 8, row by row) with the finger, as one stroke. */
    private static void draw(LockPatternView view, int... dots) {
        // The loop runs dots.length + 1 times. Step 0 is DOWN on the first dot, the middle steps
        // are MOVEs, and the last step is UP on the clamped last dot. Dot 5 is column 5 % 3 = 2,
        // row 5 / 3 = 1, so it touches (2.5 × width / 3, 1.5 × height / 3), the centre of that
        // cell.
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, (dot % 3 + 0.5f) * view.getWidth() / 3, (dot / 3 + 0.5f) * view.getHeight() / 3, 0));
        }
    }

    /**
     * Builds, sets up and then idles, so work posted from onCreate or onResume has run before the
     * caller asserts.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Calls the latest popup's item listener directly with the item whose id is given.
     */
    private static void pick(int itemId) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }

    /**
     * Idles first so the user app list is bound before row 0's switch is looked up.
     */
    private static CompoundButton bankSwitch(SplashLockActivity splash) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((UserAppListFragment) splash.getSupportFragmentManager().getFragments().get(0)).recyclerView;
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switch_compat);
    }

    @Test
    public void firstEntrySetsUpThenLockedAppIsStoredAndShownOnReopening() {
        MainActivity main = open(MainActivity.class, null);
        main.openFeature(CleanType.Feature.APP_LOCK);
        SplashLockActivity splash = open(SplashLockActivity.class, shadowOf(main).getNextStartedActivity());

        // On first entry the splash starts pattern creation for result. Drawing the same four-dot
        // pattern twice confirms and stores it, and the result code is passed back by hand.
        ShadowActivity.IntentForResult create = shadowOf(splash).getNextStartedActivityForResult();
        GestureCreateLockActivity creator = open(GestureCreateLockActivity.class, create.intent);
        draw(creator.patternView, 0, 1, 2, 5);
        draw(creator.patternView, 0, 1, 2, 5);
        assertTrue(store.isPattern(creator.chosenPattern));
        shadowOf(splash).receiveResult(create.intent, shadowOf(creator).getResultCode(), null);

        // Once a pattern exists, the splash asks for the security answer next. Its result is
        // passed back the same way.
        ShadowActivity.IntentForResult setup = shadowOf(splash).getNextStartedActivityForResult();
        SecuritySettingActivity security = open(SecuritySettingActivity.class, setup.intent);
        security.answerEdit.setText("blue");
        security.findViewById(R.id.btn_save).performClick();
        assertTrue(AppPrefs.preferences.contains("answer secutiry question"));
        shadowOf(splash).receiveResult(setup.intent, shadowOf(security).getResultCode(), null);

        CompoundButton lock = bankSwitch(splash);
        assertFalse(lock.isChecked());
        lock.performClick();
        assertTrue(store.isLocked(BANK));
        // A newly opened splash reads the stored lock state, so the bank's switch starts checked.
        assertTrue(bankSwitch(open(SplashLockActivity.class, null)).isChecked());
    }

    @Test
    public void shortOrMismatchedPatternIsRefused() {
        GestureCreateLockActivity creator = open(GestureCreateLockActivity.class, null);
        // Three dots are refused as too short. The first four-dot pattern asks for a repeat, and a
        // different second pattern resets the stage to INTRO without storing anything.
        draw(creator.patternView, 0, 1, 2);
        assertEquals(app.getString(R.string.lock_too_short), creator.hintView.getText().toString());
        draw(creator.patternView, 0, 1, 2, 5);
        assertEquals(app.getString(R.string.lock_draw_again), creator.hintView.getText().toString());
        draw(creator.patternView, 0, 1, 2, 4);
        assertEquals(app.getString(R.string.lock_not_match), creator.hintView.getText().toString());
        assertEquals(GestureCreateLockActivity.Stage.INTRO, creator.stage);
        assertFalse(store.hasPattern());
    }

    /**
     * Opens the question screen in the given mode, picks the question through its popup, types the
     * answer and saves.
     */
    private SecuritySettingActivity security(SecuritySettingActivity.Mode mode, int questionId, String answer) {
        SecuritySettingActivity activity = open(SecuritySettingActivity.class, new Intent(app, SecuritySettingActivity.class).putExtra("mode", mode));
        activity.questionSelector.performClick();
        pick(questionId);
        activity.answerEdit.setText(answer);
        activity.findViewById(R.id.btn_save).performClick();
        return activity;
    }

    @Test
    public void answerIsRefusedBlankStoredAndCheckedWhenForgotten() {
        // A blank answer shows a toast and stores nothing. Question 03 with "Rome" is stored and
        // the screen finishes.
        security(SecuritySettingActivity.Mode.SET_PASS, R.id.password_question_03, "");
        assertEquals(app.getString(R.string.answer_blank), ShadowToast.getTextOfLatestToast());
        assertFalse(AppPrefs.preferences.contains("answer secutiry question"));
        assertTrue(security(SecuritySettingActivity.Mode.SET_PASS, R.id.password_question_03, "Rome").isFinishing());

        // In FORGOT_PASS mode the wrong question with the right answer clears the field and starts
        // nothing.
        SecuritySettingActivity wrong = security(SecuritySettingActivity.Mode.FORGOT_PASS, R.id.password_question_01, "Rome");
        assertEquals("", wrong.answerEdit.getText().toString());
        assertNull(shadowOf(wrong).getNextStartedActivityForResult());

        // The matching question and answer start pattern creation with request code 3, and a
        // confirmed new pattern returns RESULT_OK.
        SecuritySettingActivity right = security(SecuritySettingActivity.Mode.FORGOT_PASS, R.id.password_question_03, "Rome");
        ShadowActivity.IntentForResult create = shadowOf(right).getNextStartedActivityForResult();
        assertEquals(3, create.requestCode);
        GestureCreateLockActivity creator = open(GestureCreateLockActivity.class, create.intent);
        draw(creator.patternView, 6, 4, 2, 5);
        draw(creator.patternView, 6, 4, 2, 5);
        assertEquals(Activity.RESULT_OK, shadowOf(creator).getResultCode());
    }

    /** Brings the app to front after the seconds given, and lets the watcher look. */
    private Intent toFront(ServiceManager service, String name, int seconds) {
        // Idles first, then adds a foreground event stamped with the watcher's lastCheck, and
        // idles one more second so the watcher polls. It returns whatever the app started, or
        // null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent(name, service.lockWatcher.lastCheck, UsageEvents.Event.MOVE_TO_FOREGROUND);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void lockedAppComingToFrontAsksForThePatternForTheAutoLockTime() {
        GestureCreateLockActivity creator = open(GestureCreateLockActivity.class, null);
        draw(creator.patternView, 0, 4, 8, 5);
        draw(creator.patternView, 0, 4, 8, 5);
        // With a pattern drawn and an answer stored, the splash opens straight to the app list
        // without asking for setup.
        AppPrefs.preferences.edit().putString("answer secutiry question", "set").apply();
        store.setLockState(BANK, true);
        SplashLockActivity splash = open(SplashLockActivity.class, null);
        // Toolbar menu item 1 opens the auto-lock dialog, and row 1 of its list is the one-minute
        // choice that the later checks rely on.
        splash.findViewById(R.id.id_menu_toolbar).performClick();
        pick(1);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup custom = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.custom);
        ((RecyclerView) custom.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView.performClick();

        ServiceController<ServiceManager> service = Robolectric.buildService(ServiceManager.class).create();
        // The system app is not locked, so bringing it to the front starts nothing.
        assertNull(toFront(service.get(), "com.example.system", 0));
        GestureUnlockActivity unlock = open(GestureUnlockActivity.class, toFront(service.get(), BANK, 0));
        // A wrong pattern shows a toast and keeps the unlock screen. The stored pattern 0-4-8-5
        // finishes it.
        draw(unlock.patternView, 0, 1, 2, 5);
        assertEquals(app.getString(R.string.lock_wrong), ShadowToast.getTextOfLatestToast());
        assertFalse(unlock.isFinishing());
        draw(unlock.patternView, 0, 4, 8, 5);
        assertTrue(unlock.isFinishing());
        // Open for the minute picked, then locked again.
        assertNull(toFront(service.get(), BANK, 45));
        assertEquals(GestureUnlockActivity.class.getName(), toFront(service.get(), BANK, 30).getComponent().getClassName());
        // Destroying the service stops it, so its watcher does not keep running into later tests.
        service.destroy();
    }
}
