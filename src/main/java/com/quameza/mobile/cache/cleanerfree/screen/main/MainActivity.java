/*
 * Hosts the main screen: a view pager with home, tool and personal pages switched by a bottom
 * navigation bar, plus routing driven by launch intent extras. onCreate sets the layout before
 * ButterKnife binds the views. It then registers the activity with the shared event bus, starts
 * the ServiceManager service, builds the pager and reads extras in a fixed priority order. onEvent
 * receives bus messages until onDestroy unregisters the activity. Back presses return to the home
 * page first, and only from there exit, sometimes through a feedback dialog.
 */
package com.quameza.mobile.cache.cleanerfree.screen.main;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.screen.ExitActivity;
import com.quameza.mobile.cache.cleanerfree.screen.main.home.FragmentHome;
import com.quameza.mobile.cache.cleanerfree.screen.main.personal.FragmentPersional;
import com.quameza.mobile.cache.cleanerfree.screen.main.tool.FragmentTool;
import com.quameza.mobile.cache.cleanerfree.service.ServiceManager;
import com.quameza.mobile.cache.cleanerfree.widget.CustomViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ads.AppPrefs;
import app.ads.DialogListener;
import app.ads.FeedbackDialog;
import app.cache.ui.base.TabPagerAdapter;
import app.cache.cleaner.main.core.event.bus.ActivityEventListener;
import app.cache.cleaner.main.core.event.bus.EventBusManager;
import app.cache.cleaner.main.core.event.bus.message.OpenFunctionEvent;
import app.cache.cleaner.main.core.event.bus.message.RefreshEvent;
import app.common.CleanType;
import app.alert.NotificationHelper;
import app.screen.ToolActivity;
import app.cache.cleaner.main.core.screen.navigation.NavigationListener;

public class MainActivity extends ToolActivity implements ActivityEventListener {

    /**
     * Holds the three pages in the order home, tool, personal; the same instance feeds the view
     * pager and sets its offscreen limit.
     */
    public TabPagerAdapter pagerAdapter;
    /**
     * Kept so onEvent can ask the home page to refresh; stays null until onCreate passes the
     * package check.
     */
    public FragmentHome homeFragment;
    @BindView(R.id.bottom_control_view)
    public BottomNavigationView mBottomNavigationView;
    @BindView(R.id.tv_toolbar)
    public TextView tvTitleToolbar;
    @BindView(R.id.viewpager_home)
    public CustomViewPager mViewPagerHome;
    /**
     * Starts true; cleared whenever a launch extra routes straight to a feature or result screen,
     * and set true again by each RefreshEvent.
     */
    public boolean homeRefreshPending = true;

    // Expected package name, split into parts
    public String packagePrefix = "com.booste", packageMiddle = "r.mobile.cach", packageSuffix = "e.cleanerfree";
    /**
     * From any page but the first, back only switches the bottom bar to home; on the first page
     * the app exits, with a feedback dialog first when the device is online and the Show_rate
     * preference is still false.
     */
    @Override
    public void onBackPressed() {
        if (mViewPagerHome.getCurrentItem() != 0) {
            mBottomNavigationView.setSelectedItemId(R.id.navigation_home);
        } else {
            // Confirming the dialog exits the app; cancelling leaves the activity open, so another
            // back press is needed to leave.
            DialogListener listener = new DialogListener() {
                @Override
                public void okeevent() {
                    ExitActivity.exitApplication(MainActivity.this);
                }

                @Override
                public void canceled() {
                }
            };
            // Any exception while checking the network or building the dialog falls through to
            // exiting directly, so a failure here still closes the app.
            try {
                // Treated as offline when the ConnectivityManager or the active network info is
                // null, or when any of the three connection flags is false.
                boolean isConnected = true;
                ConnectivityManager conn = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

                NetworkInfo networkInfo = null;
                if (null != conn) {
                    networkInfo = conn.getActiveNetworkInfo();
                    if (null == networkInfo || !networkInfo.isConnected() || !networkInfo.isConnectedOrConnecting() || !networkInfo.isAvailable())
                        isConnected = false;
                } else {
                    isConnected = false;
                }

                if (isConnected && !PreferenceManager.getDefaultSharedPreferences(this).getBoolean("Show_rate", false)) {
                    Dialog d = new FeedbackDialog(this, getString(R.string.email_feedback), getString(R.string.Title_email), listener);
                    d.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
                    d.show();
                } else {
                    ExitActivity.exitApplication(MainActivity.this);
                }

            } catch (Exception e) {
                e.printStackTrace();
                ExitActivity.exitApplication(MainActivity.this);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds fields against the decor view below.
        setContentView(R.layout.activity_main);
        // Refuse to run under any other package name
        if (getPackageName().compareTo(packagePrefix + packageMiddle + packageSuffix) == 0) {
            // Fills mBottomNavigationView, tvTitleToolbar and mViewPagerHome, which every later
            // step in this branch uses.
            ButterKnife.bind(this, getWindow().getDecorView());
            EventBusManager eventBusManager = EventBusManager.getInstance();
            // The contains check keeps at most one entry for this activity in the listener
            // collection if onCreate runs again.
            if (!eventBusManager.listeners.contains(this)) {
                eventBusManager.listeners.add(this);
            }
            Intent serviceIntent = new Intent(this, ServiceManager.class);
            // From API 26 the platform limits starting services from the background, so
            // ContextCompat.startForegroundService is used there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(this, serviceIntent);
            } else {
                startService(serviceIntent);
            }

            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
            homeFragment = new FragmentHome();
            Bundle bundle = new Bundle();
            homeFragment.setArguments(bundle);
            // Home goes through addFragment, while the tool and personal pages are appended to
            // fragments and titles directly; both lists grow in the same order, so index i of each
            // describes the same page.
            pagerAdapter.addFragment(homeFragment, getString(R.string.title_home));

            FragmentTool fragmentTool = new FragmentTool();
            Bundle bundle2 = new Bundle();
            fragmentTool.setArguments(bundle2);
            String toolTitle = getString(R.string.title_tool);
            pagerAdapter.fragments.add(fragmentTool);
            pagerAdapter.titles.add(toolTitle);

            FragmentPersional fragmentPersional = new FragmentPersional();
            Bundle bundle3 = new Bundle();
            fragmentPersional.setArguments(bundle3);
            String persionalTitle = getString(R.string.title_persional);
            pagerAdapter.fragments.add(fragmentPersional);
            pagerAdapter.titles.add(persionalTitle);

            mViewPagerHome.setPagingEnabled(false);
            // With three pages added the limit is 3, so every page stays alive while switching
            // tabs.
            mViewPagerHome.setOffscreenPageLimit(pagerAdapter.getCount());
            mViewPagerHome.setAdapter(pagerAdapter);
            tvTitleToolbar.setTextSize(20);

            mBottomNavigationView.setOnNavigationItemSelectedListener(new NavigationListener(this));
            // Selecting home here sets the default page before any launch extra moves the bar to
            // tools.
            mBottomNavigationView.setSelectedItemId(R.id.navigation_home);

            // Extras are checked in order: result screen, open function, alarm feature, then
            // deep-clean result. A missing int extra reads as 0, and each of the first three
            // checks returns once its feature is non-null, so at most one of them is acted on.
            CleanType.Feature featureOpenResultScreen = CleanType.fromValue(getIntent().getIntExtra("data open result screen", 0));
            if (featureOpenResultScreen != null) {
                homeRefreshPending = false;
                openResultScreen(featureOpenResultScreen);
                return;
            }
            CleanType.Feature featureOpenFunction = CleanType.fromValue(getIntent().getIntExtra("data open function", 0));
            if (featureOpenFunction != null) {
                // The bar moves to tools when the feature is in TOOL_FEATURES or
                // MORE_TOOL_FEATURES; otherwise the home selection made above stays.
                for (CleanType.Feature feature : CleanType.TOOL_FEATURES) {
                    if (feature == featureOpenFunction) {
                        mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
                        break;
                    }
                }
                for (CleanType.Feature feature : CleanType.MORE_TOOL_FEATURES) {
                    if (feature == featureOpenFunction) {
                        mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
                        break;
                    }
                }
                homeRefreshPending = false;
                openFeature(featureOpenFunction);
                return;
            }
            // Feature reached from an alarm. After opening it, phone boost, CPU cooler and power
            // saving each cancel their own notification id, reset the alarm interval and
            // reschedule under their own alarm key.
            CleanType.Feature featureAlarmOpenFeature = CleanType.fromValue(getIntent().getIntExtra("alarm open funtion", 0));
            if (featureAlarmOpenFeature != null) {
                homeRefreshPending = false;
                openFeature(featureAlarmOpenFeature);
                String alarmKey;
                if (featureAlarmOpenFeature == CleanType.Feature.PHONE_BOOST) {
                    NotificationHelper.getInstance().cancel(10004);
                    // INTERVAL_DAY / 12 is 86,400,000 ms / 12 = 7,200,000 ms, an interval of two
                    // hours.
                    AppPrefs.setAlarmInterval(AlarmManager.INTERVAL_DAY / 12);
                    alarmKey = "alarm phone boost";
                } else if (featureAlarmOpenFeature == CleanType.Feature.CPU_COOLER) {
                    NotificationHelper.getInstance().cancel(10005);
                    AppPrefs.setAlarmInterval(AlarmManager.INTERVAL_DAY / 12);
                    alarmKey = "alarm cpu cooler";
                } else if (featureAlarmOpenFeature == CleanType.Feature.POWER_SAVING) {
                    NotificationHelper.getInstance().cancel(10006);
                    AppPrefs.setAlarmInterval(AlarmManager.INTERVAL_DAY / 12);
                    alarmKey = "alarm battery save";
                } else {
                    if (featureAlarmOpenFeature == CleanType.Feature.JUNK_FILES) {
                        NotificationHelper.getInstance().cancel(10007);
                    }
                    return;
                }
                AppPrefs.scheduleAlarm(this, alarmKey, AlarmManager.INTERVAL_DAY / 12);
                return;
            }
            // Checked last and without a return; it is reached only when none of the feature
            // extras above gave a non-null feature.
            if (getIntent().getBooleanExtra("result deep clean data", false)) {
                mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
                homeRefreshPending = false;
                openResultScreen(CleanType.Feature.DEEP_CLEAN);
            }
        } else {
            // Reached when the package name differs; throwing null raises a NullPointerException,
            // so none of the setup above runs.
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the bus stops delivering events to this
        // destroyed instance.
        EventBusManager.getInstance().listeners.remove(this);
    }

    @Override
    public void onEvent(Object obj) {
        // Other message types are ignored; a RefreshEvent that arrives before homeFragment exists
        // only sets the flag.
        if (obj instanceof OpenFunctionEvent) {
            openFeature(((OpenFunctionEvent) obj).feature);
        } else if (obj instanceof RefreshEvent) {
            homeRefreshPending = true;
            FragmentHome fragmentHome = homeFragment;
            if (fragmentHome != null) {
                fragmentHome.refresh();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
