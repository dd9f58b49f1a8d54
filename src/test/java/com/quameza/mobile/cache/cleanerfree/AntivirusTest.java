/*
 * Robolectric tests of the antivirus feature: they install three fake packages, run the scan from
 * MainActivity, and check which apps land in the virus and dangerous lists, that the white list
 * keeps an app out, that the dangerous-app dialog shows its facts and starts an uninstall, and
 * that package added and removed broadcasts open the install and uninstall scans only while their
 * setting is on. Background tasks run inline, and the main looper is advanced by hand.
 */
package com.quameza.mobile.cache.cleanerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.PopupMenu;

import com.quameza.mobile.cache.cleanerfree.dialog.DialogAppInfor;
import com.quameza.mobile.cache.cleanerfree.screen.antivirus.AntivirusActivity;
import com.quameza.mobile.cache.cleanerfree.screen.antivirus.ScanAppInstallActivity;
import com.quameza.mobile.cache.cleanerfree.screen.antivirus.ScanAppUninstallActivity;
import com.quameza.mobile.cache.cleanerfree.screen.antivirus.fragment.ListAppDangerousFragment;
import com.quameza.mobile.cache.cleanerfree.screen.listAppSelect.AppSelectActivity;
import com.quameza.mobile.cache.cleanerfree.screen.main.MainActivity;
import com.quameza.mobile.cache.cleanerfree.screen.result.ResultAcitvity;
import com.quameza.mobile.cache.cleanerfree.service.ServiceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import app.ads.AppPrefs;
import app.common.CleanType;
import app.model.AppInfo;
import app.util.GeneralUtils;

@RunWith(RobolectricTestRunner.class)
public class AntivirusTest {
    /**
     * The package the tests expect the scan to report as a virus.
     */
    static final String VIRUS = "com.android.trojan.smsspy";
    /**
     * Expected in the dangerous list; its two requested permissions give the dialog two permission
     * rows.
     */
    static final String SPY = "com.example.smsreader";
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Lets ButterKnife's click debouncing turn itself back on for the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() throws Exception {
        // Makes every AsyncTask run inline on the thread that executes it, so scans finish without
        // waiting on a background pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        install(VIRUS, "Flashlight");
        install(SPY, "Sms Reader", "android.permission.INTERNET", "android.permission.READ_SMS");
        // A third app requesting only INTERNET; the assertions expect it in neither list.
        install("com.example.notes", "Notes", "android.permission.INTERNET");
    }

    void install(String name, String label, String... permissions) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.versionName = "2.1";
        info.requestedPermissions = permissions;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = label;
        File apk = File.createTempFile("app", ".apk");
        // 2048 bytes on disk, which the dialog test expects to be shown as Size: 2.00 KB.
        new FileOutputStream(apk).write(new byte[2048]);
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    void idle(int seconds) {
        // Advances the paused main looper's clock, running the delayed messages that fall within
        // the given seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    AntivirusActivity scan() {
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears anything MainActivity started during setup, so the next started activity is the
        // one opened by openFeature.
        shadowOf(main).clearNextStartedActivities();
        main.openFeature(CleanType.Feature.ANTIVIRUS);
        AntivirusActivity antivirus = Robolectric.buildActivity(AntivirusActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Two seconds of looper time let the scan's delayed steps finish before the lists are
        // read.
        idle(2);
        return antivirus;
    }

    static void assertOnly(String packageName, List<AppInfo> apps) {
        assertEquals(1, apps.size());
        assertEquals(packageName, apps.get(0).info.packageName);
    }

    @Test
    public void scanListsVirusAndDangerousAppsAndMenuOpensWhiteList() {
        AntivirusActivity antivirus = scan();
        assertOnly(VIRUS, antivirus.virusList);
        assertOnly(SPY, antivirus.dangerousList);
        assertEquals(2, antivirus.getSupportFragmentManager().getFragments().size());

        antivirus.imMenuToolbar.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Clicks the first popup item, which the assertion below expects to open app selection in
        // virus white-list mode.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        assertEquals(AppSelectActivity.SelectMode.WHILE_LIST_VIRUS, shadowOf(antivirus).getNextStartedActivity().getSerializableExtra("select mode"));
    }

    @Test
    public void whiteListKeepsAppOut() {
        // Saved before the scan so that the scan reads it; the virus app is then expected in no
        // list, while the dangerous app still shows.
        GeneralUtils.saveVirusWhiteList(Collections.singletonList(VIRUS));
        AntivirusActivity antivirus = scan();
        assertTrue(antivirus.virusList.isEmpty());
        assertOnly(SPY, antivirus.dangerousList);
    }

    @Test
    public void dangerousAppDialogShowsFactsAndUninstalls() {
        AntivirusActivity antivirus = scan();
        // Pops the top back stack entry before the dangerous list is looked up by its class-name
        // tag and its first row is clicked.
        antivirus.getSupportFragmentManager().popBackStackImmediate();
        ListAppDangerousFragment list = (ListAppDangerousFragment) antivirus.getSupportFragmentManager()
                .findFragmentByTag(ListAppDangerousFragment.class.getName());
        list.rcvApp.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Idling with zero seconds runs the already posted messages that show the dialog.
        idle(0);
        DialogAppInfor dialog = (DialogAppInfor) antivirus.getSupportFragmentManager().findFragmentByTag("");
        assertEquals("Sms Reader", dialog.tvAppName.getText().toString());
        assertEquals("Version: 2.1", dialog.tvVersion.getText().toString());
        assertEquals("Size: 2.00 KB", dialog.tvSize.getText().toString());
        assertEquals(2, dialog.rcvPermisson.getAdapter().getItemCount());

        dialog.getDialog().findViewById(R.id.tv_uninstall).performClick();
        Intent uninstall = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:" + SPY, uninstall.getDataString());
    }

    Intent broadcast(String action, String key, boolean on) {
        AppPrefs.saveBooleanSetting(key, on);
        // The data is a package: URI naming the virus app, the form in which package broadcasts
        // name their app.
        app.sendBroadcast(new Intent(action, Uri.parse("package:" + VIRUS)));
        idle(0);
        // Returns null when nothing was started, which is how the off case is asserted.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void installBroadcastOpensInstallScanOnlyWhenOn() {
        Robolectric.buildService(ServiceManager.class).create();
        // With the setting off, the broadcast must start nothing; the same broadcast with the
        // setting on must start the install scan.
        assertNull(broadcast(Intent.ACTION_PACKAGE_ADDED, "scan isntall apk", false));
        Intent intent = broadcast(Intent.ACTION_PACKAGE_ADDED, "scan isntall apk", true);
        ScanAppInstallActivity scan = Robolectric.buildActivity(ScanAppInstallActivity.class, intent).setup().get();
        // Two seconds of looper time let the install scan fill in the app's name, package and
        // virus name.
        idle(2);
        assertEquals("Flashlight", scan.tvAppName.getText().toString());
        assertEquals(VIRUS, scan.tvPkgName.getText().toString());
        assertEquals("Android.Trojan.SmsSpy", scan.tvVirusName.getText().toString());
    }

    @Test
    public void uninstallScanDeletesLeftFiles() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        File data = new File(storage, "Android/data/" + VIRUS);
        File folder = new File(storage, VIRUS);
        data.mkdirs();
        folder.mkdirs();
        // A 1024-byte file in the app's data folder, which the uninstall screen is expected to
        // report as 1.00 KB of leftovers.
        new FileOutputStream(new File(data, "a")).write(new byte[1024]);
        Robolectric.buildService(ServiceManager.class).create();
        Intent intent = broadcast(Intent.ACTION_PACKAGE_REMOVED, "scan uninstaill apk", true);

        ScanAppUninstallActivity scan = Robolectric.buildActivity(ScanAppUninstallActivity.class, intent).setup().get();
        assertTrue(scan.tvContent.getText().toString().contains("1.00 KB"));
        // Cleaning must remove both the data folder and the folder named after the package; after
        // two more seconds the result screen is expected to open.
        scan.findViewById(R.id.tv_clean).performClick();
        assertFalse(data.exists());
        assertFalse(folder.exists());
        idle(2);
        assertEquals(ResultAcitvity.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
    }
}
