package app.cache.gameboost.listener;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.screen.gameboost.GameBoostActivity;
import com.safedk.android.utils.Logger;

/**
 * Hides the boost animation and launches the given application.
 */
public final class LaunchAppRunnable implements Runnable {
    /**
     * Holds the game boost screen whose animation views are cleared before the launch.
     */
    public final GameBoostActivity activity;
    public final String packageNameToLaunch;

    public LaunchAppRunnable(GameBoostActivity activity, String packageName) {
        this.activity = activity;
        this.packageNameToLaunch = packageName;
    }

    @Override
    public void run() {
        // The animation is stopped before the launch so it is not left running behind the started
        // app.
        activity.llAnimationBoost.setVisibility(View.GONE);
        activity.imRocketBoost.clearAnimation();
        Intent launchIntent = null;
        try {
            PackageManager manager = activity.getPackageManager();
            // A package that is gone throws here, so it shows the not-found message below.
            manager.getApplicationInfo(packageNameToLaunch, 0);
            launchIntent = manager.getLaunchIntentForPackage(packageNameToLaunch);
            // A null intent, returned when the package has no launcher entry, is skipped silently
            // and shows no toast.
            safeStartActivity(activity, launchIntent);
        } catch (Exception e) {
            // Any exception from the lookup or the start, such as no matching activity, shows the
            // not-found message instead.
            Toast.makeText(activity, activity.getString(R.string.app_not_exist), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Logs the call and starts the intent; a null intent is skipped.
     */
    public static void safeStartActivity(Activity activity, Intent intent) {
        // Logged on every call, including when the intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
