/*
 * Fills six FragmentHome fields from its root view: two RecyclerViews, the storage and memory
 * circular progress indicators and their matching text views. Each lookup uses
 * Utils.findRequiredView, which throws when the id is absent, and Utils.castView, which throws
 * when the view is not of the expected class.
 */
package com.quameza.mobile.cache.cleanerfree.screen.main.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.widget.circularprogressindicator.CircularProgressIndicator;

public class FragmentHome_ViewBinding implements Unbinder {
    @UiThread
    public FragmentHome_ViewBinding(FragmentHome fragmentHome, View view) {
        // The quoted string only names the field in error messages; the id and class arguments do
        // the lookup and the cast.
        fragmentHome.rcvHorizontal = Utils.castView(Utils.findRequiredView(view, R.id.rcv_home_horizontal, "field 'rcvHorizontal'"), R.id.rcv_home_horizontal, "field 'rcvHorizontal'", RecyclerView.class);
        fragmentHome.rcvVertical = Utils.castView(Utils.findRequiredView(view, R.id.rcv_home_vertical, "field 'rcvVertical'"), R.id.rcv_home_vertical, "field 'rcvVertical'", RecyclerView.class);
        fragmentHome.prgStorageUsed = Utils.castView(Utils.findRequiredView(view, R.id.prg_storage_used, "field 'prgStorageUsed'"), R.id.prg_storage_used, "field 'prgStorageUsed'", CircularProgressIndicator.class);
        fragmentHome.prgMemoryUsed = Utils.castView(Utils.findRequiredView(view, R.id.prg_memory_used, "field 'prgMemoryUsed'"), R.id.prg_memory_used, "field 'prgMemoryUsed'", CircularProgressIndicator.class);
        fragmentHome.tvMemoryUsed = Utils.castView(Utils.findRequiredView(view, R.id.tv_memory_used, "field 'tvMemoryUsed'"), R.id.tv_memory_used, "field 'tvMemoryUsed'", TextView.class);
        fragmentHome.tvStorageUsed = Utils.castView(Utils.findRequiredView(view, R.id.tv_storage_used, "field 'tvStorageUsed'"), R.id.tv_storage_used, "field 'tvStorageUsed'", TextView.class);
    }

    /**
     * Empty, so the fragment's view fields are not cleared when unbinding.
     */
    @Override
    public void unbind() {
    }
}
