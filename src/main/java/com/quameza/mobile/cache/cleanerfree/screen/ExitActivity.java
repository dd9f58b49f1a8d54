/*
 * exitApplication starts this activity with NEW_TASK and CLEAR_TASK, so it replaces the caller's
 * task, and then finishes the caller. onCreate then calls finishAndRemoveTask, and
 * EXCLUDE_FROM_RECENTS keeps the task out of the recents list.
 */
package com.quameza.mobile.cache.cleanerfree.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Ends the app: started over a cleared task, it removes the task and finishes.
 */
public class ExitActivity extends Activity {

    public static void exitApplication(Activity activity) {
        Intent intent = new Intent(activity, ExitActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set, because the activity ends before it could draw.
        finishAndRemoveTask();
    }
}
