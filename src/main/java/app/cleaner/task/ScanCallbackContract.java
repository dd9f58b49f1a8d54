/*
 * Callbacks the antivirus scan calls on the main thread: progress strings after each checked app,
 * then both result lists once.
 */
package app.cleaner.task;

import java.util.List;

import app.model.AppInfo;

/**
 * Callbacks of the antivirus scan.
 */
public interface ScanCallbackContract {

    interface Listener {
        void updateScanProgress(String line, String firstInfected, String dangerousCount, String progress);

        void onScanFinished(List<AppInfo> virusList, List<AppInfo> dangerousList);
    }
}
