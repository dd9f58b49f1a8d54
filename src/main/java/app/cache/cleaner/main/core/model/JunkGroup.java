package app.cache.cleaner.main.core.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The junk items of one kind, with their total size.
 */
public class JunkGroup {
    public String name;
    public int type;
    public List<JunkItem> items = new ArrayList<>();
    public long totalSize;
    public boolean checked = true;

    public JunkGroup(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
