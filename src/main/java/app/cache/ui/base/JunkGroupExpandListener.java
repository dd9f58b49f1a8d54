/*
 * Collapses or expands a junk group, with animation, when its header is tapped. It first asks the
 * activity's AnimatedExpandableListView whether the group is open. The adapter listener must be a
 * JunkFileAdapterListener, because that is how the activity is reached.
 */
package app.cache.ui.base;

import android.view.View;

import com.quameza.mobile.cache.cleanerfree.widget.AnimatedExpandableListView;

import app.cache.junk.listener.JunkFileAdapterListener;

public final class JunkGroupExpandListener implements View.OnClickListener {
    public final ItemAdapterBase group;
    public final int groupIndex;

    @Override
    public final void onClick(View view) {
        JunkFileAdapterListener listener = (JunkFileAdapterListener) group.listener;
        // The state is read on each tap rather than stored here, so taps that arrive between
        // animations still follow the list's own record.
        boolean groupExpanded = listener.activity.mRecyclerView.isGroupExpanded(groupIndex);
        AnimatedExpandableListView mRecyclerView = listener.activity.mRecyclerView;
        if (groupExpanded) {
            mRecyclerView.collapseGroupWithAnimation(groupIndex);
        } else {
            mRecyclerView.expandGroupWithAnimation(groupIndex);
        }
    }

    public JunkGroupExpandListener(ItemAdapterBase itemAdapterBase, int groupIndex) {
        this.group = itemAdapterBase;
        this.groupIndex = groupIndex;
    }
}
