/*
 * Callback handed to a package stats query for one package. When stats arrive, it passes the cache
 * size and the package name taken from the stored resolve info to the owning scan task. The
 * package list it was built with goes along too, so the task can collect results into it.
 */
package app.cache.junk.listener;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;
import android.content.pm.ResolveInfo;

import com.quameza.mobile.cache.cleanerfree.screen.junkfile.JunkFileActivity;

import java.util.List;

/**
 * Forwards the cache size of a package to the scan task.
 */
public class PackageCacheSizeObserver extends IPackageStatsObserver.Stub {
    public final List packages;
    public final JunkFileActivity.CacheScanTask owner;
    public final ResolveInfo info;

    public PackageCacheSizeObserver(
        JunkFileActivity.CacheScanTask owner, 
        List packages, 
        ResolveInfo info
    ) {
        this.owner = owner;
        this.packages = packages;
        this.info = info;
    }

    @Override
    public void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
        // The succeeded flag is not read; the cache size from the stats is forwarded as given.
        long cacheSize = stats.cacheSize;
        owner.onCacheSizeLoaded(packages, cacheSize, info.activityInfo.packageName);
    }
}
