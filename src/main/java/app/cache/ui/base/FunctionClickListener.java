/*
 * Passes the Feature bound to a function row to the adapter listener's onFunctionClick when the
 * row is tapped. The holder's adapter and listener are read at click time, so a listener set after
 * binding is still reached, and a null listener makes the tap a no-op.
 */
package app.cache.ui.base;

import android.view.View;

import com.quameza.mobile.cache.cleanerfree.adapter.FunctionAdapter;

import app.common.CleanType;

public final class FunctionClickListener implements View.OnClickListener {
    public final FunctionAdapter.ViewHolder holder;
    public final CleanType.Feature item;

    @Override
    public final void onClick(View view) {
        FunctionAdapter.OnItemClickListener listener = holder.adapter.listener;
        if (listener != null) {
            listener.onFunctionClick(item);
        }
    }

    public FunctionClickListener(FunctionAdapter.ViewHolder holder, CleanType.Feature feature) {
        this.holder = holder;
        this.item = feature;
    }
}
