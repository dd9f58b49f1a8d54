/*
 * Stand-in for SafeDK's ad-click detection: logs the intent.
 */
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

import com.safedk.android.utils.Logger;

public class BrandSafetyUtils {
    public static void detectAdClick(Intent intent, String sdk) {
        Logger.d("detectAdClick " + sdk + " " + intent);
    }
}
