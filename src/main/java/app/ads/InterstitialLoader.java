/*
 * Acts as the AppLovin SDK initialization listener: once the SDK is ready, it creates the primary
 * interstitial, loads it and shows it as soon as it loads. Whichever way the primary ad ends
 * (hidden after showing, failing to load, or failing to display), the same steps follow: start the
 * stored intent, finish the current activity, and create and load a new fallback interstitial in
 * AdManager's static slot. The fallback's listener handles what comes after. When that ad is
 * hidden it calls the callback's showResult and reloads; on a load failure it retries once,
 * guarded by the shared AdManager.retried flag.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.quameza.mobile.cache.cleanerfree.R;
import com.safedk.android.utils.Logger;

import app.result.ResultSetupAction;

public class InterstitialLoader implements AppLovinSdk.SdkInitializationListener {
    /**
     * activity serves as the ad context and is also the screen finished after any primary outcome;
     * intent is the screen opened next.
     */
    public final Activity activity;
    public final Intent intent;
    public final AdManager adManager;

    public InterstitialLoader(AdManager manager, Activity act, Intent i) {
        this.adManager = manager;
        this.activity = act;
        this.intent = i;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // The primary and every fallback use the same intersID_applovin unit id.
        if (!(activity.getResources().getString(R.string.intersID_applovin) == null)) {
            // The listener reads the ad back through this static field when a callback fires, so
            // any later replacement is the one checked and shown.
            AdManager.primaryInterstitial = new MaxInterstitialAd(activity.getResources().getString(R.string.intersID_applovin), activity);

            // Shows the interstitial once loaded; whatever happens, the target screen is opened
            // and a fallback interstitial is preloaded
            AdManager.primaryInterstitial.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    // The ad is shown straight from the load callback; the isReady guard keeps
                    // showAd from being called on an ad that cannot be shown.
                    if (AdManager.primaryInterstitial.isReady()) {
                        AdManager.primaryInterstitial.showAd();
                    }
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }

                @Override
                public void onAdCollapsed(MaxAd ad) {
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    // Navigation does not wait for an ad: on a load failure the next screen opens
                    // at once, and this activity is finished before the fallback is even created.
                    startActivitySafely(activity, intent);
                    activity.finish();
                    if (!(activity.getResources().getString(R.string.intersID_applovin) == null)) {
                        // A new fallback is created for each primary outcome, replacing any
                        // earlier one in AdManager.fallbackInterstitial.
                        AdManager.fallbackInterstitial = new MaxInterstitialAd(activity.getResources().getString(R.string.intersID_applovin), activity);
                        AdManager.fallbackInterstitial.setListener(new MaxAdViewAdListener() {
                            @Override
                            public void onAdHidden(MaxAd ad) {
                                // With no callback set, both showResult and the reload are
                                // skipped, and the used fallback stays unloaded.
                                if (adManager.callback != null) {
                                    ((ResultSetupAction) adManager.callback).showResult();
                                    // loadFallbackAd reloads this same static fallback only when
                                    // it is not ready, so the slot gets a fresh ad after each
                                    // hide.
                                    AdManager.loadFallbackAd(adManager);
                                }
                            }

                            @Override
                            public void onAdDisplayed(MaxAd ad) {
                            }

                            @Override
                            public void onAdCollapsed(MaxAd ad) {
                            }

                            @Override
                            public void onAdLoaded(MaxAd ad) {
                            }

                            @Override
                            public void onAdLoadFailed(String adUnitId, MaxError error) {
                                // retried lives on the shared AdManager, so across every fallback
                                // created here only the first load failure reloads. For example: a
                                // load fails, retried becomes true and a reload starts; if that
                                // fails too, nothing more happens.
                                if (!adManager.retried) {
                                    adManager.retried = true;
                                    AdManager.loadFallbackAd(adManager);
                                }
                            }

                            @Override
                            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                            }

                            @Override
                            public void onAdClicked(MaxAd ad) {
                            }

                            @Override
                            public void onAdExpanded(MaxAd ad) {
                            }
                        });
                        // Loading starts only after the listener is attached, so the load result
                        // reaches it.
                        AdManager.fallbackInterstitial.loadAd();
                    }
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    // A display failure gets the same handling as a load failure: open the next
                    // screen, finish, and prepare a fallback.
                    startActivitySafely(activity, intent);
                    activity.finish();
                    if (!(activity.getResources().getString(R.string.intersID_applovin) == null)) {
                        AdManager.fallbackInterstitial = new MaxInterstitialAd(activity.getResources().getString(R.string.intersID_applovin), activity);
                        AdManager.fallbackInterstitial.setListener(new MaxAdViewAdListener() {
                            @Override
                            public void onAdHidden(MaxAd ad) {
                                if (adManager.callback != null) {
                                    ((ResultSetupAction) adManager.callback).showResult();
                                    AdManager.loadFallbackAd(adManager);
                                }
                            }

                            @Override
                            public void onAdDisplayed(MaxAd ad) {
                            }

                            @Override
                            public void onAdCollapsed(MaxAd ad) {
                            }

                            @Override
                            public void onAdLoaded(MaxAd ad) {
                            }

                            @Override
                            public void onAdLoadFailed(String adUnitId, MaxError error) {
                                if (!adManager.retried) {
                                    adManager.retried = true;
                                    AdManager.loadFallbackAd(adManager);
                                }
                            }

                            @Override
                            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                            }

                            @Override
                            public void onAdClicked(MaxAd ad) {
                            }

                            @Override
                            public void onAdExpanded(MaxAd ad) {
                            }
                        });
                        AdManager.fallbackInterstitial.loadAd();
                    }

                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    // After the user closes a primary ad that showed, the same navigation and
                    // fallback setup run, so a fallback loads even when the primary succeeded.
                    startActivitySafely(activity, intent);
                    activity.finish();
                    if (!(activity.getResources().getString(R.string.intersID_applovin) == null)) {
                        AdManager.fallbackInterstitial = new MaxInterstitialAd(activity.getResources().getString(R.string.intersID_applovin), activity);
                        AdManager.fallbackInterstitial.setListener(new MaxAdViewAdListener() {
                            @Override
                            public void onAdHidden(MaxAd ad) {
                                if (adManager.callback != null) {
                                    ((ResultSetupAction) adManager.callback).showResult();
                                    AdManager.loadFallbackAd(adManager);
                                }
                            }

                            @Override
                            public void onAdDisplayed(MaxAd ad) {
                            }

                            @Override
                            public void onAdCollapsed(MaxAd ad) {
                            }

                            @Override
                            public void onAdLoaded(MaxAd ad) {
                            }

                            @Override
                            public void onAdLoadFailed(String adUnitId, MaxError error) {
                                if (!adManager.retried) {
                                    adManager.retried = true;
                                    AdManager.loadFallbackAd(adManager);
                                }
                            }

                            @Override
                            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                            }

                            @Override
                            public void onAdClicked(MaxAd ad) {
                            }

                            @Override
                            public void onAdExpanded(MaxAd ad) {
                            }
                        });
                        AdManager.fallbackInterstitial.loadAd();
                    }
                }

                @Override
                public void onAdClicked(MaxAd ad) {

                }

                @Override
                public void onAdExpanded(MaxAd ad) {

                }
            });

            // The load is started after setListener, so the onAdLoaded that shows the ad cannot
            // fire without the listener in place.
            AdManager.primaryInterstitial.loadAd();
        }
    }

    /**
     * Writes a fixed log line through the SafeDK Logger, then starts the intent. A null intent is
     * skipped here, but every caller still finishes the activity afterward.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
