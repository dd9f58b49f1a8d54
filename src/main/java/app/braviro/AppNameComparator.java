/*
 * Orders AppInfo entries alphabetically by app name, ignoring case, through one shared INSTANCE;
 * arguments that are not AppInfo fail the cast.
 */
package app.braviro;

import app.model.AppInfo;

import java.util.Comparator;

public final class AppNameComparator implements Comparator {
    public static final AppNameComparator INSTANCE = new AppNameComparator();

    @Override
    public final int compare(Object first, Object second) {
        return ((AppInfo) first).getAppName().compareToIgnoreCase(((AppInfo) second).getAppName());
    }
}
