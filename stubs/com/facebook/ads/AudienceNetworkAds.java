/*
 * Stand-in for Facebook Audience Network, an ad service that cannot be had here. Initializing
 * does nothing.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
