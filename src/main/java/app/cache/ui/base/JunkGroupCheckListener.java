/*
 * Applies a group checkbox tap to every junk item in that group. It sums the sizes of the items
 * whose checked state differs from the new one and moves the activity's selectedSize by that sum.
 * It then sets the group and all its items to the new state, refreshes the adapter and calls
 * onSelectionChanged. The listener cast requires a JunkFileAdapterListener.
 */
package app.cache.ui.base;

import android.view.View;

import com.quameza.mobile.cache.cleanerfree.screen.junkfile.JunkFileActivity;

import app.cache.cleaner.main.core.model.JunkItem;
import app.cache.junk.listener.JunkFileAdapterListener;

import java.util.Iterator;

public final class JunkGroupCheckListener implements View.OnClickListener {
    public final ItemAdapterBase group;
    public final int groupIndex;
    public final ItemAdapterBase.GroupHolder checkItem;

    @Override
    public final void onClick(View view) {
        ItemAdapterBase.ItemListener listener = group.listener;
        // The checkbox has already toggled when onClick runs, so this is the new group state.
        boolean checked = checkItem.checkBox.isChecked();
        JunkFileActivity activity = ((JunkFileAdapterListener) listener).activity;
        long totalSize = 0;
        for (JunkItem item : activity.junkGroups.get(groupIndex).items) {
            // When unchecking a group whose items are 100 checked and 300 unchecked, only the 100
            // counts, so the selected size drops by 100.
            totalSize += item.checked == checked ? 0 : item.size;
        }
        long selectedSize = activity.selectedSize;
        // Only the items that change move the selected size, so checking a partly checked group
        // adds just its unchecked items. With 1000 selected and a 400 group, checking gives 1400.
        activity.selectedSize = checked ? selectedSize + totalSize : selectedSize - totalSize;
        activity.junkGroups.get(groupIndex).checked = checked;
        // The items are changed only after the sum is taken; if they were set first, every item
        // would match the new state and the sum would be zero.
        Iterator<JunkItem> iterator = activity.junkGroups.get(groupIndex).items.iterator();
        while (iterator.hasNext()) {
            iterator.next().checked = checked;
        }
        activity.adapter.notifyDataSetChanged();
        activity.onSelectionChanged();
    }

    public JunkGroupCheckListener(ItemAdapterBase itemAdapterBase, int groupIndex, ItemAdapterBase.GroupHolder groupHolder) {
        this.group = itemAdapterBase;
        this.groupIndex = groupIndex;
        this.checkItem = groupHolder;
    }
}
