package app.remover.common;

import android.app.Activity;

/**
 * Set-up shared by the duplicate file remover's screens.
 */
public class ActivityHelper {
    public static void setUp(Activity activity) {
    }
}
