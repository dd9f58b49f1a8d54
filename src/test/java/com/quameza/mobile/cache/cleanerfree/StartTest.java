/*
 * Robolectric tests for starting the app and for the main screen. startApp follows the launcher
 * intent through SplashActivity into MainActivity. The tests then check tab switching and the
 * banner placeholder, back handling online and offline, the result-screen extra, and event-bus
 * requests to open a feature. The last test also checks that setting up a result screen refreshes
 * the memory and storage figures on the home tab.
 */
package com.quameza.mobile.cache.cleanerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.quameza.mobile.cache.cleanerfree.screen.ExitActivity;
import com.quameza.mobile.cache.cleanerfree.screen.gameboost.GameBoostActivity;
import com.quameza.mobile.cache.cleanerfree.screen.main.MainActivity;
import com.quameza.mobile.cache.cleanerfree.screen.result.ResultAcitvity;
import com.quameza.mobile.cache.cleanerfree.screen.splash.SplashActivity;
import com.quameza.mobile.cache.cleanerfree.service.ServiceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.time.Duration;

import app.ads.FeedbackDialog;
import app.cache.cleaner.main.core.event.bus.EventBusManager;
import app.cache.cleaner.main.core.event.bus.message.OpenFunctionEvent;
import app.common.CleanType;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Checks each hop on the way in: the launcher resolves to SplashActivity, the splash finishes
     * once idled, and it starts MainActivity. That intent is then used to build the main screen.
     */
    private MainActivity startApp() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Runs the splash screen's posted work, which is what finishes it and starts the main
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @After
    public void tearDown() {
        // Lets ButterKnife's click debouncing turn itself back on for the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherOpensMainScreenWithThreeTabs() {
        MainActivity main = startApp();
        // The main screen starts ServiceManager during setup.
        assertEquals(ServiceManager.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        assertEquals(3, main.pagerAdapter.getCount());
        assertEquals("Home", main.tvTitleToolbar.getText().toString());
        // Selecting the Tools item moves the pager to page 1 and sets the toolbar title to match.
        main.mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
        assertEquals(1, main.mViewPagerHome.getCurrentItem());
        assertEquals("Tools", main.tvTitleToolbar.getText().toString());
        // The Tool tab's banner slot shimmers until the banner fails to load.
        View tool = main.pagerAdapter.getItem(1).getView();
        assertEquals(View.VISIBLE, tool.findViewById(R.id.shimmer_container).getVisibility());
        // Four seconds is enough for the banner load to fail here, which hides both the shimmer
        // and the banner container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, tool.findViewById(R.id.shimmer_container).getVisibility());
        assertEquals(View.GONE, tool.findViewById(R.id.banner_container).getVisibility());
        // Back on another tab returns home.
        main.onBackPressed();
        assertEquals(0, main.mViewPagerHome.getCurrentItem());
        assertFalse(main.isFinishing());
    }

    @Test
    public void backOnHomeAsksForFeedbackWhenOnlineAndExitsWhenNot() {
        MainActivity main = startApp();
        // When online, back on the home tab shows a FeedbackDialog. Cancel keeps the app open,
        // while Exit starts ExitActivity and finishes the main screen.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FeedbackDialog && dialog.isShowing());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).performClick();
        assertEquals(ExitActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        MainActivity offline = startApp();
        ConnectivityManager connectivity = (ConnectivityManager) offline.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app count as offline, so back skips the dialog and goes
        // straight to ExitActivity.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Clears the dialogs from the online part, so the null check sees only what this back
        // press shows.
        ShadowDialog.reset();
        offline.onBackPressed();
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(ExitActivity.class.getName(), shadowOf(offline).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resultExtraOpensResultScreen() {
        // A main screen started with this extra opens ResultAcitvity at once, passes the same
        // feature value along, and leaves no home refresh pending.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("data open result screen", CleanType.Feature.JUNK_FILES.data);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ResultAcitvity.class.getName(), next.getComponent().getClassName());
        assertEquals(CleanType.Feature.JUNK_FILES.data, next.getIntExtra("data open result screen", 0));
        assertFalse(main.homeRefreshPending);
    }

    @Test
    public void busEventsOpenFeatureAndResultScreenRefreshesHome() {
        MainActivity main = startApp();
        // The main screen subscribes to the bus, so posting this event starts GameBoostActivity
        // just as a direct openFeature call would.
        EventBusManager.getInstance().post(new OpenFunctionEvent(CleanType.Feature.GAME_BOOST));
        assertEquals(GameBoostActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Memory: 3000 of 4000 is in use, giving 75%. Storage: of 100 blocks, 30 are available and
        // 70 used, giving "70%".
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4000;
        memory.availMem = 1000;
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 30, 30);
        // Setting up a result screen is what updates the main screen's home figures checked below.
        Robolectric.buildActivity(ResultAcitvity.class).setup();
        assertEquals("70%", main.homeFragment.tvStorageUsed.getText().toString());
        assertEquals("75%", main.homeFragment.tvMemoryUsed.getText().toString());
        assertEquals(75.0, main.homeFragment.prgMemoryUsed.getProgress(), 0);
    }
}
