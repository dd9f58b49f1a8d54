/*
 * When the result screen's animation ends, this shows a ready fallback interstitial if at least a
 * minute has passed since the last ad. In that case ResultSetupAction is registered as AdManager's
 * callback; otherwise the result content is revealed at once. Cancel, repeat and start events do
 * nothing.
 */
package app.result;

import android.animation.Animator;

import app.ads.AdManager;
import com.quameza.mobile.cache.cleanerfree.screen.result.ResultAcitvity;

public class AdShowAnimationListener implements Animator.AnimatorListener {
    public final ResultAcitvity activity;

    public AdShowAnimationListener(ResultAcitvity resultAcitvity) {
        this.activity = resultAcitvity;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        AdManager instance = AdManager.getInstance();
        ResultSetupAction resultSetupAction = new ResultSetupAction(this);
        // Show an interstitial at most once a minute; the result is shown after it closes
        if (AdManager.lastAdTime + 60000L < System.currentTimeMillis()) {
            if (AdManager.fallbackInterstitial != null && AdManager.fallbackInterstitial.isReady()) {
                // The callback is assigned before the ad is shown, so it is already in place when
                // the ad closes.
                instance.callback = resultSetupAction;
                // The else branch runs only if readiness changed after the check above, and it
                // then loads an ad instead of showing one.
                if (AdManager.fallbackInterstitial.isReady()) {
                    AdManager.fallbackInterstitial.showAd();
                } else {
                    if (AdManager.fallbackInterstitial != null && !AdManager.fallbackInterstitial.isReady()) {
                        AdManager.fallbackInterstitial.loadAd();
                    }
                }
                // The time is recorded even on the load-only path, so that path also starts a new
                // 60000 ms window.
                AdManager.lastAdTime = System.currentTimeMillis();
                return;
            }
        }
        // Reached when less than a minute has passed, for example after an ad 30 seconds ago, or
        // when no fallback ad is ready.
        resultSetupAction.showResult();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
