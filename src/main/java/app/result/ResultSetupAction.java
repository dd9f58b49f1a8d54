package app.result;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.quameza.mobile.cache.cleanerfree.screen.result.ResultAcitvity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.ads.AdManager;
import app.common.CleanType;

/**
 * Reveals the result screen. It is either called directly or registered as the ad callback when an
 * interstitial is shown.
 */
public final class ResultSetupAction implements AdManager.AdCallback {
    public final AdShowAnimationListener listener;

    public ResultSetupAction(AdShowAnimationListener adShowAnimationListener) {
        this.listener = adShowAnimationListener;
    }

    public final void showResult() {
        AdShowAnimationListener adShowAnimationListener = this.listener;
        adShowAnimationListener.activity.imgDone.cancelAnimation();
        adShowAnimationListener.activity.llDone.setVisibility(View.GONE);
        ResultAcitvity resultAcitvity = adShowAnimationListener.activity;
        LottieAnimationView lottieAnimationView = resultAcitvity.imCongratulation;
        CleanType.Feature feature = resultAcitvity.feature;
        // Without a feature, the default asset is used and the tint below is skipped.
        lottieAnimationView.setAnimation(feature != null ? feature.animationName : "restult_like.json");
        ResultAcitvity resultAcitvity2 = adShowAnimationListener.activity;
        if (resultAcitvity2.feature != null) {
            // The tint comes from the feature's color resource.
            resultAcitvity2.imCongratulation.setColorFilter(resultAcitvity2.getResources().getColor(adShowAnimationListener.activity.feature.colorRes));
        }
        adShowAnimationListener.activity.imCongratulation.playAnimation();
        // All three reveal animations start together and last 1000 ms.
        YoYo.with(Techniques.SlideInUp).duration(1000).playOn(adShowAnimationListener.activity.scvInfor);
        YoYo.with(Techniques.FadeIn).duration(1000).playOn(adShowAnimationListener.activity.llBackground);
        YoYo.with(Techniques.FadeIn).duration(1000).playOn(adShowAnimationListener.activity.llToolbar);
    }
}
