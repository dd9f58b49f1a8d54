/*
 * Maps the picked bottom navigation item to a page index. It then turns the main screen's pager to
 * that page without animation and puts the page's title in the toolbar.
 */
package app.cache.cleaner.main.core.screen.navigation;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.screen.main.MainActivity;

/**
 * Bottom navigation of the main screen: shows the picked tab and its title in the toolbar.
 */
public final class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // navigation_tools gives page 1, navigation_persional page 2, and any other item page 0.
        // These indexes must match the order in which pages were added to the pager adapter.
        int page;
        if (item.getItemId() == R.id.navigation_tools) {
            page = 1;
        } else if (item.getItemId() == R.id.navigation_persional) {
            page = 2;
        } else {
            page = 0;
        }
        activity.mViewPagerHome.setCurrentItem(page, false);
        activity.tvTitleToolbar.setText(activity.pagerAdapter.titles.get(page));
        // Returning true lets the bar show the item as selected.
        return true;
    }
}
