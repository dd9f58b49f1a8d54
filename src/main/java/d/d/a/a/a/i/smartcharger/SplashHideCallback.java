/*
 * YoYo animation callback that sets the smart charger's splash layout to GONE, so after the
 * animation it is no longer shown and takes no space.
 */
package d.d.a.a.a.i.smartcharger;

import android.animation.Animator;
import android.view.View;

import com.quameza.mobile.cache.cleanerfree.screen.smartCharger.SmartChargerActivity;
import com.daimajia.androidanimations.library.YoYo;

public final class SplashHideCallback implements YoYo.AnimatorCallback {
    public final SmartChargerActivity activity;

    public SplashHideCallback(SmartChargerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(final Animator animator) {
        activity.llSplashCharger.setVisibility(View.GONE);
    }
}
