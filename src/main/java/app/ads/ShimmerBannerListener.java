/*
 * Banner listener with the same visibility handling as ShimmerBannerFallbackListener: a loaded
 * banner shows its container and removes the shimmer, and a failed one hides the banner, shimmer
 * and fallback containers. The AdManager constructor argument is not stored, and the display,
 * click, expand, collapse and hide callbacks are empty.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerBannerListener implements MaxAdViewAdListener {
    public final LinearLayout bannerContainer;
    public final ShimmerFrameLayout shimmerLayout;
    public final LinearLayout fallbackContainer;

    public ShimmerBannerListener(AdManager adManager, LinearLayout b, ShimmerFrameLayout s, LinearLayout f) {
        this.bannerContainer = b;
        this.shimmerLayout = s;
        this.fallbackContainer = f;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        bannerContainer.setVisibility(View.VISIBLE);
        // stopShimmer halts the animation itself; setting GONE afterward only removes the view
        // from the layout.
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Only failure touches fallbackContainer; success leaves it as it was set elsewhere.
        bannerContainer.setVisibility(View.GONE);
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        fallbackContainer.setVisibility(View.GONE);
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
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
