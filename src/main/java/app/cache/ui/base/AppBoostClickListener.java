/*
 * Handles a tap on one icon in the game boost grid. A null package name opens the app picker in
 * game-boost mode. Otherwise it starts a BoostTask on the shared thread pool, reporting to a
 * ScanResultListener bound to the activity. It then shows the tapped app's icon in the boost
 * overlay, pulses that icon and spins the rocket, and after three seconds posts a
 * LaunchAppRunnable for the package. The adapter's listener must be an AppIconListener, since it
 * is cast to reach the activity.
 */
package app.cache.ui.base;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.quameza.mobile.cache.cleanerfree.adapter.AppIconAdapter;
import com.quameza.mobile.cache.cleanerfree.screen.gameboost.GameBoostActivity;
import com.quameza.mobile.cache.cleanerfree.screen.listAppSelect.AppSelectActivity;

import app.anim.view.fluent.ViewAnimation;
import app.anim.view.fluent.ViewAnimationBuilder;
import app.cache.gameboost.listener.AppIconListener;
import app.cache.gameboost.listener.LaunchAppRunnable;
import app.cache.gameboost.listener.ScanResultListener;
import app.cache.cleaner.main.core.task.BoostTask;

public final class AppBoostClickListener implements View.OnClickListener {
    public final AppIconAdapter.ViewHolder holder;
    public final String packageName;

    @Override
    public final void onClick(View view) {
        AppIconAdapter.OnItemClickListener listener = holder.adapter.listener;
        // With no listener the tap does nothing, because the activity can only be reached through
        // it.
        if (listener != null) {
            GameBoostActivity activity = ((AppIconListener) listener).activity;
            // A null package name leads to app selection instead of a boost.
            if (packageName == null) {
                AppSelectActivity.start(activity, AppSelectActivity.SelectMode.GAME_BOOST);
            } else {
                new BoostTask(new ScanResultListener(activity))
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                // If the package is not installed, the stack trace is printed and the overlay
                // still runs with whatever image the icon view already held.
                try {
                    Drawable applicationIcon = activity.getPackageManager().getApplicationIcon(packageName);
                    activity.imIconApp.setImageDrawable(applicationIcon);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                activity.llAnimationBoost.setVisibility(View.VISIBLE);
                ViewAnimationBuilder builder = ViewAnimation.animate(activity.imIconApp);
                builder.animation.repeatCount = 10000;
                // Both axes share the same keyframes, 0.9 to 1.1 and back to 1.0, so the icon
                // pulses evenly around its normal size.
                float[] scaleValues = {0.9F, 1.1F, 1.0F};
                builder.property("scaleX", scaleValues);
                builder.property("scaleY", scaleValues);
                builder.animation.duration = 300;
                builder.start();
                // The 0.5 pivots, relative to the rocket itself, turn it around its own centre.
                RotateAnimation animation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                animation.setDuration(300L);
                animation.setFillAfter(true);
                // An infinite repeat with a linear interpolator keeps the rocket turning at a
                // steady rate, with no slowdown at the end of each turn.
                animation.setRepeatCount(Animation.INFINITE);
                animation.setInterpolator(new LinearInterpolator());
                activity.imRocketBoost.startAnimation(animation);
                // The no-argument Handler binds to the looper of the thread running onClick, so
                // the launch runnable runs on that same thread 3000 ms later while the animations
                // are still going.
                new Handler().postDelayed(new LaunchAppRunnable(activity, packageName), 3000L);
            }
        }
    }

    public AppBoostClickListener(AppIconAdapter.ViewHolder holder, String packageName) {
        this.holder = holder;
        this.packageName = packageName;
    }
}
