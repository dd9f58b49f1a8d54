package com.quameza.mobile.cache.cleanerfree.service;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Accessibility service that presses the force-stop button of an app's details page. instance is
 * set while the user has the service turned on.
 */
public class ForceStopAccessibility extends AccessibilityService {
    public static ForceStopAccessibility instance;
    /** Counted down once the app whose page is open has been stopped; null when none is. */
    public volatile CountDownLatch pending;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    /**
     * Opens the app's details page and waits, off the main thread, until its stop is confirmed or
     * a few seconds have passed.
     */
    public void forceStop(String packageName) throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        pending = latch;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Opened from the main thread, where the page's events arrive.
        new Handler(Looper.getMainLooper()).post(() -> startActivity(intent));
        latch.await(5, TimeUnit.SECONDS);
        pending = null;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        CountDownLatch latch = pending;
        AccessibilityNodeInfo root = getRootInActiveWindow();
        if (latch == null || root == null) {
            return;
        }
        // The confirm dialog is looked for first, as its title names force stop too.
        AccessibilityNodeInfo confirm = findButton(root, "android:id/button1", "OK");
        if (confirm != null) {
            confirm.performAction(AccessibilityNodeInfo.ACTION_CLICK);
            performGlobalAction(GLOBAL_ACTION_BACK);
            latch.countDown();
            return;
        }
        AccessibilityNodeInfo forceStop = findButton(root, "com.android.settings:id/force_stop_button", "Force stop");
        if (forceStop != null) {
            forceStop.performAction(AccessibilityNodeInfo.ACTION_CLICK);
        }
    }

    /**
     * The first node under node, itself included, with the given view id or text; null when none
     * has.
     */
    public static AccessibilityNodeInfo findButton(AccessibilityNodeInfo node, String id, String text) {
        if (node == null || id.equals(node.getViewIdResourceName()) || text.equalsIgnoreCase(String.valueOf(node.getText()))) {
            return node;
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo found = findButton(node.getChild(i), id, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public void onInterrupt() {
    }
}
