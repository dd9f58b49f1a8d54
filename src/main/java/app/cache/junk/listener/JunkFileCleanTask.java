/*
 * When an animation stop event arrives, cleans each junk item in list order, then opens the junk
 * files result screen and finishes the activity. Cache items are freed through a PackageManager
 * method found by reflection, and each clean time is saved in preferences per package. All other
 * items are deleted as files by their path. Reflective failures are printed and the loop goes on
 * to the next item.
 */
package app.cache.junk.listener;

import android.content.IntentSender;
import android.content.pm.PackageManager;

import com.quameza.mobile.cache.cleanerfree.screen.junkfile.JunkFileActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import app.ads.AppPrefs;
import app.util.GeneralUtils;
import app.common.CleanType;
import app.cache.cleaner.main.core.model.JunkItem;
import app.cache.core.main.base.ui.animation.StopListener;

public final class JunkFileCleanTask implements StopListener {
    public final JunkFileActivity activity;
    public final List files;

    public JunkFileCleanTask(JunkFileActivity activity, List files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public void onStop() {
        // The bound is inclusive so one extra pass reaches the finishing step: with 3 items,
        // indices 0 to 2 are cleaned and i == 3 finishes. An empty list goes straight to the
        // result screen.
        for (int i = 0; i <= files.size(); i++) {
            // One step past the last index, once every item is cleaned, shows the result and
            // finishes the activity, ending the loop.
            if (i == files.size()) {
                activity.openResultScreen(CleanType.Feature.JUNK_FILES);
                activity.finish();
                break;
            }
            JunkItem junkFile = (JunkItem) files.get(i);
            // Cache items are package caches, freed through a reflective PackageManager call.
            if (junkFile.type == JunkItem.TYPE_CACHE) {
                PackageManager pm = activity.getPackageManager();
                try {
                    Class pmClass = activity.getPackageManager().getClass();
                    Method freeStorageMethod = pmClass.getMethod("freeStorage", String.class, long.class, IntentSender.class);
                    // The arguments follow the looked-up signature: the package name, a long of 0
                    // and a null IntentSender.
                    freeStorageMethod.invoke(pm, junkFile.packageName, 0L, null);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }

                String packageName = junkFile.packageName;
                // The timestamp is written even when the reflective call failed; the key is the
                // fixed prefix joined with the package name.
                AppPrefs.preferences.edit().putLong(GeneralUtils.concat("package clean cache_", packageName), System.currentTimeMillis()).apply();
            } else {
                File file = new File(junkFile.path);
                file.delete();
                // If the plain delete left the file, the canonical path is tried next, then
                // Context.deleteFile by name; I/O errors while resolving the path are ignored.
                if (file.exists()) {
                    try {
                        file.getCanonicalFile().delete();
                        if (file.exists()) {
                            activity.deleteFile(file.getName());
                        }
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }
}
