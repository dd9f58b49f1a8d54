/*
 * Base screen for the tool activities. It adds itself to CleanMasterApp.activities for its
 * lifetime, wires up the toolbar back button and status-bar padding when content is set, and sends
 * each CleanType.Feature to its screen. A feature that needs special access is wrapped in a
 * Callable and passed to a runWith method. That method replaces pendingTasks with the task, then
 * either calls it at once or shows DialogAskPermission. The dialog's action starts a system screen
 * or a permission request under a code. Later, onActivityResult or onRequestPermissionsResult
 * checks the grant again and runs the pending tasks.
 */
package app.screen;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quameza.mobile.cache.cleanerfree.CleanMasterApp;
import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.dialog.DialogAskPermission;
import com.quameza.mobile.cache.cleanerfree.screen.appManager.AppManagerActivity;
import com.quameza.mobile.cache.cleanerfree.screen.cleanNotification.NotificationCleanGuildActivity;
import com.quameza.mobile.cache.cleanerfree.screen.gameboost.GameBoostActivity;
import com.quameza.mobile.cache.cleanerfree.screen.result.ResultAcitvity;
import com.quameza.mobile.cache.cleanerfree.screen.smartCharger.SmartChargerActivity;
import com.safedk.android.utils.Logger;
import com.welrozo.duplicatefileremover.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.ads.AppPrefs;
import app.common.AppUtils;
import app.common.CleanType;

public class ToolActivity extends AppCompatActivity {
    /**
     * Set in setContentView; null when the layout has no im_back_toolbar view.
     */
    public ImageView backButton;
    /**
     * Tasks waiting on a grant. Every runWith method, and WriteSettingsTask, clears this list
     * before adding its task, so the list holds only the task of the latest request.
     */
    public List<Callable<Void>> pendingTasks = new ArrayList<>();
    public View paddingLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in step with the removal in onDestroy, so the shared list tracks this screen while
        // it exists.
        CleanMasterApp.activities.add(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CleanMasterApp.activities.remove(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.backButton = (ImageView) findViewById(R.id.im_back_toolbar);
        this.paddingLayout = findViewById(R.id.layout_padding);
        if (paddingLayout != null) {
            // Top padding is set to the status bar height only when that height is positive. The
            // status bar style is applied whenever the padding view exists.
            if (AppUtils.getStatusBarHeight(this) > 0) {
                this.paddingLayout.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
            }
            AppUtils.applyStatusBarStyle(this);
        }
        if (backButton != null) {
            backButton.setOnClickListener(new BackClickListener(this));
        }
    }

    /**
     * The runWith methods declare Exception, so each gated case sits in try/catch. A failure ends
     * the method; it is printed for most cases and silent for ANTIVIRUS and APP_LOCK.
     */
    public void openFeature(CleanType.Feature feature) {
        switch (feature) {
            case JUNK_FILES:
                try {
                    // JUNK_FILES needs two grants in turn: usage access first, then StorageTask
                    // asks for storage.
                    runWithUsageAccess(new StorageTask(this));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case CPU_COOLER:
            case PHONE_BOOST:
            case POWER_SAVING:
                try {
                    // These three features share BraviRoLauncher, which picks the boost screen or
                    // the result screen for the given feature once usage access is held.
                    runWithUsageAccess(new BraviRoLauncher(this, feature));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case ANTIVIRUS:
                try {
                    runWithStoragePermission(new StorageFeatureTask(this));
                    return;
                } catch (Exception e) {
                    return;
                }
            case GAME_BOOST:
            case GAME:
                startActivitySafe(this, new Intent(this, GameBoostActivity.class));
                return;
            case APP_LOCK:
                try {
                    // APP_LOCK needs overlay permission first, then UsageAccessTask asks for usage
                    // access.
                    runWithOverlayPermission(new UsageAccessTask(this));
                    return;
                } catch (Exception e) {
                    return;
                }
            case SMART_CHARGE:
                // Below API 23, writing system settings needs no grant. Otherwise the path is
                // usage access first, then WriteSettingsTask checks write-settings permission.
                if (Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(this)) {
                    startActivitySafe(this, new Intent(this, SmartChargerActivity.class));
                    return;
                }
                try {
                    runWithUsageAccess(new WriteSettingsTask(this));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case DUPLICATE_FILE:
                startActivitySafe(this, new Intent(this, MainActivity.class));
                return;
            case APP_MANAGER:
                startActivitySafe(this, new Intent(this, AppManagerActivity.class));
                return;
            case NOTIFICATION_MANAGER:
                // When AppPrefs asks for the guide, only the guide screen opens and no access is
                // requested here.
                if (AppPrefs.shouldShowGuide(feature)) {
                    startActivitySafe(this, new Intent(this, NotificationCleanGuildActivity.class));
                    return;
                } else {
                    try {
                        runWithNotificationAccess(new NotificationGrantedTask(this));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            // Any other feature value does nothing.
            default:
                return;
        }
    }

    /**
     * Logs, then starts the intent only if it is non-null.
     */
    public static void startActivitySafe(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 112:
                if (!AppUtils.hasUsageAccess(this)) {
                    return;
                }
                break;
            case 113:
                // Both this check and the one for code 115 need API 23; on older versions they
                // return without running any tasks.
                if (Build.VERSION.SDK_INT < 23 || !Settings.canDrawOverlays(this)) {
                    return;
                }
                break;
            case 114:
                if (!AppUtils.hasNotificationAccess(this)) {
                    return;
                }
                break;
            case 115:
                if (Build.VERSION.SDK_INT < 23 || !Settings.System.canWrite(this)) {
                    return;
                }
                break;
            default:
                return;
        }
        // The list is not cleared here; the next runWith call replaces it.
        runPendingTasks();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only codes 111 and 118 count, and only grantResults[0] is checked. An empty array, as
        // from a cancelled request, runs nothing.
        if ((requestCode == 111 || requestCode == 118) && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Runs every queued task in order. An exception from one task is printed, and the rest
            // still run.
            for (Callable<Void> task : this.pendingTasks) {
                try {
                    task.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The list is cleared after the loop, which also drops anything a task added while it
            // ran.
            this.pendingTasks.clear();
        }
    }

    /**
     * Adds the fragment into R.id.layout_fragment with slide animations and a back-stack entry, so
     * pressing back removes it. commitAllowingStateLoss lets the commit go through after state is
     * saved; the change may then be lost if the activity is restored.
     */
    public void addFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.pull_in_right, R.anim.push_out_left, R.anim.pull_in_left, R.anim.push_out_right);
        transaction.addToBackStack(null);
        transaction.add(R.id.layout_fragment, fragment, tag).commitAllowingStateLoss();
    }

    public final void finishScreen() {
        // Calls the inherited finish directly, skipping any finish override a subclass may define.
        super.finish();
    }

    public void runWithNotificationAccess(Callable<Void> task) throws Exception {
        // The task stays in the list even when it runs at once, so a later matching result can run
        // it again.
        this.pendingTasks.clear();
        this.pendingTasks.add(task);
        // Below API 22, or when access is already held, the task runs at once. Otherwise the
        // dialog offers NotificationAccessPermission, and its return under code 114 runs the task.
        if (Build.VERSION.SDK_INT < 22 || AppUtils.hasNotificationAccess(this)) {
            task.call();
        } else {
            DialogAskPermission.newInstance("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", new NotificationAccessPermission(this)).show(getSupportFragmentManager(), DialogAskPermission.class.getName());
        }
    }

    public void runWithStoragePermission(Callable<Void> task) throws Exception {
        this.pendingTasks.clear();
        this.pendingTasks.add(task);
        // From API 23, both read and write storage must be granted. If either is missing, the
        // dialog is shown, and its action requests both under code 111.
        if (Build.VERSION.SDK_INT >= 23 && (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)) {
            DialogAskPermission.newInstance("android.permission.READ_EXTERNAL_STORAGE", new StoragePermission(this)).show(getSupportFragmentManager(), DialogAskPermission.class.getName());
        } else {
            task.call();
        }
    }

    public void runWithUsageAccess(Callable<Void> task) throws Exception {
        this.pendingTasks.clear();
        this.pendingTasks.add(task);
        // There is no version check here; usage access is checked through AppUtils on every API
        // level.
        if (!AppUtils.hasUsageAccess(this)) {
            DialogAskPermission.newInstance("android.settings.USAGE_ACCESS_SETTINGS", new UsageAccessPermission(this)).show(getSupportFragmentManager(), DialogAskPermission.class.getName());
        } else {
            task.call();
        }
    }

    public void runPendingTasks() {
        // Calls each queued task in order, printing any exception and going on. The list is left
        // as it is.
        for (Callable<Void> task : this.pendingTasks) {
            try {
                task.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void runWithOverlayPermission(Callable<Void> task) throws Exception {
        this.pendingTasks.clear();
        this.pendingTasks.add(task);
        // Below API 23, drawing overlays needs no grant, so the task runs directly.
        if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(this)) {
            task.call();
        } else {
            DialogAskPermission.newInstance("android.settings.action.MANAGE_OVERLAY_PERMISSION", new OverlayPermission(this)).show(getSupportFragmentManager(), DialogAskPermission.class.getName());
        }
    }

    public void openResultScreen(CleanType.Feature feature) {
        Intent intent = new Intent(this, ResultAcitvity.class);
        // A null feature opens the result screen with no extra; otherwise the feature's data field
        // is passed under a literal key.
        if (feature != null) {
            intent.putExtra("data open result screen", feature.data);
        }
        startActivitySafe(this, intent);
    }
}
