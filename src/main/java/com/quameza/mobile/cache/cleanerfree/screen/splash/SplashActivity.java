/*
 * Shows the splash layout, initializes the Audience Network and AppLovin ad SDKs with MAX
 * mediation, and binds views. onCreate never starts MainActivity itself. It builds that intent and
 * hands it to the InterstitialLoader, which it passes as AppLovin's initialization callback.
 */
package com.quameza.mobile.cache.cleanerfree.screen.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.applovin.sdk.AppLovinSdk;
import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.screen.main.MainActivity;
import com.facebook.ads.AudienceNetworkAds;

import app.ads.AdManager;
import app.ads.InterstitialLoader;
import app.screen.ToolActivity;

public class SplashActivity extends ToolActivity {

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash_1);

    final Intent intent = new Intent(this, MainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

    AdManager adManager = AdManager.getInstance();
    AudienceNetworkAds.initialize(this);
    // The mediation provider is set before initializeSdk so that initialization runs with it.
    AppLovinSdk.getInstance(this).setMediationProvider("max");
    AppLovinSdk.initializeSdk(this, new InterstitialLoader(adManager, this, intent));
    // Binding runs after setContentView, so the layout's views already exist in the decor view
    // when the required lookups run.
    ButterKnife.bind(this, getWindow().getDecorView());
  }
}
