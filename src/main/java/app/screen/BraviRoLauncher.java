/*
 * Callable that ToolActivity queues behind its usage-access check. When it runs, it opens
 * BraviRoActivity with the chosen feature, or goes straight to the result screen, depending on
 * AppPrefs.needsBoost for that feature.
 */
package app.screen;

import android.content.Context;
import android.content.Intent;

import com.quameza.mobile.cache.cleanerfree.screen.braviro.BraviRoActivity;
import com.safedk.android.utils.Logger;

import java.util.concurrent.Callable;

import app.ads.AppPrefs;
import app.common.CleanType;

public final class BraviRoLauncher implements Callable<Void> {
    public final ToolActivity activity;
    public final CleanType.Feature feature;

    public BraviRoLauncher(ToolActivity activity, CleanType.Feature feature) {
        this.activity = activity;
        this.feature = feature;
    }

    @Override
    public final Void call() {
        if (AppPrefs.needsBoost(feature)) {
            Intent intent = new Intent(activity, BraviRoActivity.class);
            // The extra key is a literal string, so any reader of this extra has to use exactly
            // the same text.
            intent.putExtra("data open boost screen", feature);
            startActivitySafe(activity, intent);
        } else {
            activity.openResultScreen(feature);
        }
        return null;
    }

    /**
     * Logs the call first. A null intent is then dropped; any other intent is started from the
     * given context.
     */
    public static void startActivitySafe(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
