/*
 * Robolectric tests for the app select screen in each of its modes, opened from the main screen
 * with three fake apps installed. The tests flip switches, save through the toolbar action, and
 * check two things: the package list stored in AppPrefs under the mode's key, and the order of the
 * list when the screen is reopened. setUp has to run before open, because open starts the screen
 * from the main screen that setUp builds.
 */
package com.quameza.mobile.cache.cleanerfree.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.screen.listAppSelect.AppSelectActivity;
import com.quameza.mobile.cache.cleanerfree.screen.listAppSelect.AppSelectActivity.SelectMode;
import com.quameza.mobile.cache.cleanerfree.screen.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Arrays;
import java.util.Collections;

import app.ads.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class AppSelectTest {
    /**
     * Looked up by mode.ordinal() and by index 1 for GAME_BOOST, so these keys must stay in the
     * same order as the SelectMode constants.
     */
    private static final String[] KEYS = {"list app skip", "list app game boost", "list app white virus"};
    private MainActivity main;

    @Before
    public void setUp() {
        // AsyncTask work runs on the calling thread, so the app list is loaded by the time setup()
        // returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        BoostTest.install("Gamma", "Alpha", "Beta");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Lets click debouncing turn back on for the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen in mode from the main screen, with its apps loaded. */
    private AppSelectActivity open(SelectMode mode) {
        AppSelectActivity.start(main, mode);
        // The screen is built from the intent the main screen recorded, so the mode extra that
        // start put there reaches it.
        return Robolectric.buildActivity(AppSelectActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Flips the switch of the app at position. */
    private static void pick(AppSelectActivity screen, int position) {
        // Only the switch in the row is clicked here, not the row itself.
        BoostTest.row(screen.rcvApp, position).findViewById(R.id.sw_select).performClick();
    }

    @Test
    public void eachModeSavesThePickedAppsAndShowsThemFirst() {
        for (SelectMode mode : SelectMode.values()) {
            AppSelectActivity screen = open(mode);
            assertEquals(main.getString(mode.titleRes), screen.tvToolbar.getText().toString());
            // The apps were installed as Gamma, Alpha, Beta but are listed by name, and none
            // starts selected.
            assertEquals(Arrays.asList("Alpha", "Beta", "Gamma"), BoostTest.names(screen.appList, false));
            // Positions 2 and 1 of the sorted list are Gamma and Beta. They are saved as beta then
            // gamma, even though Gamma was picked first.
            pick(screen, 2);
            pick(screen, 1);
            screen.imActionToolbar.performClick();
            assertTrue(screen.isFinishing());
            assertEquals(Arrays.asList("com.example.beta", "com.example.gamma"), AppPrefs.getPackages(KEYS[mode.ordinal()]));

            screen = open(mode);
            // On reopening, the two saved apps come first and are already selected, with Alpha
            // after them.
            assertEquals(Arrays.asList("Beta", "Gamma"), BoostTest.names(screen.appList.subList(0, 2), true));
            assertEquals(Collections.singletonList("Alpha"), BoostTest.names(screen.appList, false));
        }
    }

    @Test
    public void savingWithNonePickedReplacesTheListWithAnEmptyOne() {
        AppSelectActivity screen = open(SelectMode.GAME_BOOST);
        // The first save selects Alpha only. After reopening, Alpha is at position 0 again and the
        // second pick turns it off.
        pick(screen, 0);
        screen.imActionToolbar.performClick();
        screen = open(SelectMode.GAME_BOOST);
        pick(screen, 0);
        screen.imActionToolbar.performClick();
        // Saving with nothing selected still writes the key, holding an empty packages array
        // rather than removing the entry.
        assertEquals("{\"packages\":[]}", AppPrefs.preferences.getString(KEYS[1], null));
    }
}
