/*
 * Implements the dangerous-app list fragment's listener interface and keeps the antivirus activity
 * it was created with in a final field.
 */
package d.d.a.a.a.i.antivirus;

import com.quameza.mobile.cache.cleanerfree.screen.antivirus.AntivirusActivity;
import com.quameza.mobile.cache.cleanerfree.screen.antivirus.fragment.ListAppDangerousFragment;

public final class DangerousAppListener implements ListAppDangerousFragment.Listener {
    public final AntivirusActivity activity;

    public DangerousAppListener(AntivirusActivity activity) {
        this.activity = activity;
    }
}
