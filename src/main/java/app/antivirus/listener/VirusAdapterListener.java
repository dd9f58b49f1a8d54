/*
 * Binds the virus adapter's listener interface to the virus list fragment it was built with, held
 * in a single final field.
 */
package app.antivirus.listener;

import com.quameza.mobile.cache.cleanerfree.adapter.VirusAdapter;
import com.quameza.mobile.cache.cleanerfree.screen.antivirus.fragment.ListAppVirusFragment;

public class VirusAdapterListener implements VirusAdapter.Listener {

    public final ListAppVirusFragment fragment;

    public VirusAdapterListener(ListAppVirusFragment fragment) {
        this.fragment = fragment;
    }


}
