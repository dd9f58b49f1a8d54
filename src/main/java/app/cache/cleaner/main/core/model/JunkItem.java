package app.cache.cleaner.main.core.model;

/**
 * One thing the junk scan found. type 1 is an app's cache, named by packageName; every other type
 * is a file at path.
 */
public class JunkItem {
    public static final int TYPE_CACHE = 1;
    public static final int TYPE_APK = 2;
    public static final int TYPE_DOWNLOAD = 3;
    public static final int TYPE_LARGE_FILE = 4;

    public int type;
    public String name;
    public String packageName;
    public String path;
    public long size;
    public boolean checked = true;

    public JunkItem(int type, String name, String packageName, String path, long size) {
        this.type = type;
        this.name = name;
        this.packageName = packageName;
        this.path = path;
        this.size = size;
    }
}
