package app.cache.cleaner.main.core.model;

import android.content.pm.ApplicationInfo;

import java.util.List;

/**
 * A group of the app manager's list. type 0 holds the user apps, which can be uninstalled.
 */
public class AppGroup {
    public String title;
    public int type;
    public int count;
    public List<ApplicationInfo> apps;
}
