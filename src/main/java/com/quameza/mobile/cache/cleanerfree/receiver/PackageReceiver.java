package com.quameza.mobile.cache.cleanerfree.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.quameza.mobile.cache.cleanerfree.screen.antivirus.ScanAppInstallActivity;
import com.quameza.mobile.cache.cleanerfree.screen.antivirus.ScanAppUninstallActivity;

import app.ads.AppPrefs;

/**
 * Opens the install or uninstall scan when an app is added or removed (not updated) and that
 * scan's setting is on. ServiceManager registers it: manifest receivers get no such broadcast.
 */
public class PackageReceiver extends BroadcastReceiver {

    public static IntentFilter filter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            return;
        }
        boolean added = Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction());
        if (AppPrefs.preferences.getBoolean(added ? "scan isntall apk" : "scan uninstaill apk", false)) {
            Class<?> screen = added ? ScanAppInstallActivity.class : ScanAppUninstallActivity.class;
            context.startActivity(new Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("package name", intent.getData().getSchemeSpecificPart()));
        }
    }
}
