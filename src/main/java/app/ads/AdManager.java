/*
 * Holds the ad state the app shares through static fields: one banner view, a primary and a
 * fallback interstitial slot, and a lazily created instance that carries a result callback and a
 * one-time retry flag. showShimmerBanner starts a shimmer placeholder, and 3.5 seconds later a
 * BannerLoader puts a new MaxAdView into the banner container. That banner's listener stops and
 * hides the shimmer whether the load succeeds or fails. loadFallbackAd is the reload entry point
 * that the fallback interstitial listeners call after their ad is hidden or fails to load.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.quameza.mobile.cache.cleanerfree.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class AdManager {

    /**
     * Created on the first getInstance call; the null check and assignment are not synchronized.
     */
    public static AdManager instance;
    public static long lastAdTime = 0;
    /**
     * The fallback interstitial listeners cast this to ResultSetupAction and call showResult when
     * their ad is hidden; while it is null, both that call and the reload are skipped.
     */
    public AdCallback callback;

    /**
     * Static, so it holds the banner from the latest BannerLoader run; each run replaces it.
     */
    public static MaxAdView bannerAd;
    public static MaxInterstitialAd primaryInterstitial;
    public static MaxInterstitialAd fallbackInterstitial;
    /**
     * Set by the first failed fallback load and reset nowhere here, so later failures do not
     * reload.
     */
    public boolean retried = false;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Declares no methods, so implementations are reached by casting, as InterstitialLoader does
     * with ResultSetupAction.
     */
    public interface AdCallback {
    }

    /**
     * rootView must contain both shimmer_container and banner_container. The no-argument Handler
     * posts to the calling thread's Looper, so this must run on a thread that has one, such as the
     * main thread.
     */
    public void showShimmerBanner(Activity activity, View rootView) {
        ShimmerFrameLayout shimmerLayout = rootView.findViewById(R.id.shimmer_container);

        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();

        // The banner is requested after a short delay while the shimmer placeholder is shown
        new Handler().postDelayed(new
                BannerLoader(this, rootView, activity, shimmerLayout), 3500);
    }


    /**
     * Static nested Runnable, so it holds no implicit AdManager reference; it keeps only the views
     * that the delayed banner load needs.
     */
    private static class BannerLoader implements Runnable {

        private final View rootView;
        private final Activity activity;
        private final ShimmerFrameLayout shimmerLayout;

        BannerLoader(AdManager adManager, View view, Activity act, ShimmerFrameLayout shimmer) {
            this.rootView = view;
            this.activity = act;
            this.shimmerLayout = shimmer;
        }

        @Override
        public void run() {
            LinearLayout bannerContainer = rootView.findViewById(R.id.banner_container);
            // Any exception while building or loading the banner is caught and ignored; only the
            // listener callbacks below hide the shimmer.
            try {
                if (!(activity.getResources().getString(R.string.bannerID_applovin) == null)) {
                    // The container is hidden before the banner is added, so nothing shows until
                    // onAdLoaded makes it visible.
                    bannerContainer.setVisibility(View.GONE);
                    bannerAd = new MaxAdView(activity.getResources().getString(R.string.bannerID_applovin), activity);

                    bannerAd.setListener(new BannerListener(this, bannerContainer));
                    bannerContainer.addView(bannerAd);
                    bannerAd.loadAd();

                }
            } catch (Exception ignored) {
            }
        }

        /**
         * Reaches the shimmer through the loader it was built with, so both callbacks act on the
         * placeholder started in showShimmerBanner.
         */
        private static class BannerListener implements MaxAdViewAdListener {
            private final BannerLoader loader;
            private final LinearLayout bannerContainer;

            public BannerListener(BannerLoader loader, LinearLayout layout) {
                this.loader = loader;
                this.bannerContainer = layout;
            }

            @Override
            public void onAdLoaded(MaxAd ad) {

                bannerContainer.setVisibility(View.VISIBLE);
                loader.shimmerLayout.stopShimmer();
                loader.shimmerLayout.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

                // On failure the container stays hidden and the shimmer is stopped and removed,
                // which leaves the banner area empty.
                bannerContainer.setVisibility(View.GONE);
                loader.shimmerLayout.stopShimmer();
                loader.shimmerLayout.setVisibility(View.GONE);

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                // Ad displayed
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Ad hidden
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                // Ad clicked
            }

            @Override
            public void onAdExpanded(MaxAd ad) {
                // Ad expanded
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
                // Ad collapsed
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // Ad failed to display
            }

        }


    }

    /**
     * Reloads only when a fallback exists and is not already ready, so an ad that has already
     * loaded is never replaced.
     */
    public static void loadFallbackAd(AdManager adManager) {
        if (fallbackInterstitial != null && !fallbackInterstitial.isReady()) {
            fallbackInterstitial.loadAd();
        }
    }
}
