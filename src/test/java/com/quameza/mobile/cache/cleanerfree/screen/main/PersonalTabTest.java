/*
 * Checks that each row on the main screen's third tab starts the expected intent when tapped.
 * assertTap selects the tab, clicks the row inside the fragment at index 2, drains the main
 * looper, and then compares the next started activity's intent with the expected one as URI
 * strings. A chooser intent is first unwrapped to the intent it carries, so the share row is
 * compared by its inner send intent.
 */
package com.quameza.mobile.cache.cleanerfree.screen.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.screen.gameboost.GameBoostActivity;
import com.quameza.mobile.cache.cleanerfree.screen.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Personal tab's rows, each tapped from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTabTest {
    /**
     * Built through setup, so the activity is created, started and resumed before any tap; JUnit
     * makes a new test object per method, so each test gets its own activity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();

    private void assertTap(int row, Intent expected) {
        main.mBottomNavigationView.setSelectedItemId(R.id.navigation_persional);
        // requireView throws if the fragment at index 2 has no view yet, so the tab must be
        // selected first.
        main.pagerAdapter.fragments.get(2).requireView().findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        if (Intent.ACTION_CHOOSER.equals(started.getAction())) {
            started = started.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        // toUri(0) flattens action, data, type, component and extras into one string; Intent does
        // not override equals, so comparing the objects directly would only test identity.
        assertEquals(expected.toUri(0), started.toUri(0));
    }

    @Test
    public void eachRowStartsItsIntent() {
        // Play Store web link used by both the like and share rows; the upgrade row uses the
        // market scheme instead.
        String store = "https://play.google.com/store/apps/details?id=" + main.getPackageName();
        assertTap(R.id.ll_settings, new Intent(main, SettingActivity.class));
        assertTap(R.id.ll_feedback, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + main.getString(R.string.email_feedback)))
                .putExtra(Intent.EXTRA_SUBJECT, main.getString(R.string.Title_email)));
        assertTap(R.id.ll_game, new Intent(main, GameBoostActivity.class));
        assertTap(R.id.ll_like_fb, new Intent(Intent.ACTION_VIEW, Uri.parse(store)));
        assertTap(R.id.ll_share, new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, store));
        assertTap(R.id.ll_upgrade, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + main.getPackageName())));
    }
}
