package com.quameza.mobile.cache.cleanerfree.lock.activities.main;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Entry of the app lock.
 */
public class SplashLockActivity extends AppCompatActivity {
}
