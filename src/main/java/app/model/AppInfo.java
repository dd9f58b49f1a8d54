package app.model;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

/**
 * An installed app as the lists show it. selected is the row's switch; a row that is not
 * selectable keeps its switch where it is.
 */
public class AppInfo {
    public String appName;
    public Drawable icon;
    public ApplicationInfo info;
    public boolean selected;
    public boolean selectable = true;

    public AppInfo(String appName, Drawable icon, ApplicationInfo info) {
        this.appName = appName;
        this.icon = icon;
        this.info = info;
    }

    public String getAppName() {
        return appName;
    }
}
