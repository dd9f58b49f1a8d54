/*
 * Reveals the result screen's content, either directly or as AdManager's callback after an ad.
 * showResult stops the done animation and hides its container. It then plays a congratulation
 * animation chosen by the activity's feature and slides or fades in the info, background and
 * toolbar views over one second.
 */
package app.result;

import android.view.View;

import com.quameza.mobile.cache.cleanerfree.screen.result.ResultAcitvity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.ads.AdManager;
import app.common.CleanType;

public final class ResultSetupAction implements AdManager.AdCallback {
    public final AdShowAnimationListener listener;

    public ResultSetupAction(AdShowAnimationListener adShowAnimationListener) {
        this.listener = adShowAnimationListener;
    }

    public final void showResult() {
        ResultAcitvity activity = this.listener.activity;
        activity.imgDone.cancelAnimation();
        activity.llDone.setVisibility(View.GONE);
        CleanType.Feature feature = activity.feature;
        // With no feature set, the default like animation is used and the color tint below is
        // skipped.
        activity.imCongratulation.setAnimation(feature != null ? feature.animationName : "restult_like.json");
        if (feature != null) {
            activity.imCongratulation.setColorFilter(activity.getResources().getColor(feature.colorRes));
        }
        activity.imCongratulation.playAnimation();
        // All three reveal animations share the 1000 ms duration, so the info, background and
        // toolbar views appear together.
        YoYo.with(Techniques.SlideInUp).duration(1000).playOn(activity.scvInfor);
        YoYo.with(Techniques.FadeIn).duration(1000).playOn(activity.llBackground);
        YoYo.with(Techniques.FadeIn).duration(1000).playOn(activity.llToolbar);
    }
}
