package app.cache.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A saved list of package names, stored as JSON.
 */
public class PackageList {
    public List<String> packages = new ArrayList<>();

    public PackageList(List<String> packages) {
        this.packages = packages;
    }
}
