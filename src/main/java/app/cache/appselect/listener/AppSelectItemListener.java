/*
 * Single shared instance that receives item clicks from the app selection adapter; its click
 * method does nothing, so clicks change no state.
 */
package app.cache.appselect.listener;

import com.quameza.mobile.cache.cleanerfree.adapter.AppSelectAdapter;

public final class AppSelectItemListener implements AppSelectAdapter.OnItemClickListener {
    public static final AppSelectItemListener INSTANCE = new AppSelectItemListener();

    @Override
    public void onItemClick(int position) {
    }
}
