package app.task;

import java.util.List;

import app.model.AppInfo;

public interface BoostCallbackContract {

    /**
     * Told of each app as the boost scan reaches it, then of the apps found.
     */
    interface ScanListener {
        void onScanProgress(String line);

        void onScanResult(List<AppInfo> list);
    }
}
