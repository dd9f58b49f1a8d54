/*
 * Banner listener that swaps a shimmer placeholder for the banner: on load it shows the banner
 * container and stops and hides the shimmer, and on load failure it hides the banner container,
 * the shimmer and a separate fallback container. The other callbacks do nothing, and the AdManager
 * constructor argument is not stored.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerBannerFallbackListener implements MaxAdViewAdListener{
    public final LinearLayout bannerContainer;
    public final ShimmerFrameLayout shimmerLayout;
    public final LinearLayout fallbackContainer;

    public ShimmerBannerFallbackListener(AdManager adManager, LinearLayout b, ShimmerFrameLayout s, LinearLayout f) {
        this.bannerContainer = b;
        this.shimmerLayout = s;
        this.fallbackContainer = f;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // A failure also hides fallbackContainer, so neither the banner nor the alternate space
        // stays on screen.
        bannerContainer.setVisibility(View.GONE);
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        fallbackContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // A successful load leaves fallbackContainer's visibility as it was.
        bannerContainer.setVisibility(View.VISIBLE);
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }
}
