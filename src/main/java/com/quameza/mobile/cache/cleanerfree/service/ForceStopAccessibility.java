package com.quameza.mobile.cache.cleanerfree.service;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

/**
 * Accessibility service that presses the force-stop button of an app's details page.
 */
public class ForceStopAccessibility extends AccessibilityService {
    public static ForceStopAccessibility instance;

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}
