/*
 * Keeps the junk-file selection in step when one item's checkbox is tapped. It reads the
 * checkbox's new state and adds or subtracts that item's size from the activity's selectedSize. It
 * then stores the state on the item, recomputes the group's flag from all its items, refreshes the
 * adapter and calls onSelectionChanged. The adapter's listener must be a JunkFileAdapterListener,
 * because it is cast to reach the activity.
 */
package app.cache.ui.base;

import android.view.View;

import com.quameza.mobile.cache.cleanerfree.screen.junkfile.JunkFileActivity;

import app.cache.cleaner.main.core.model.JunkGroup;
import app.cache.cleaner.main.core.model.JunkItem;
import app.cache.junk.listener.JunkFileAdapterListener;

public final class JunkChildCheckListener implements View.OnClickListener {
    public final ItemAdapterBase group;
    public final int groupIndex;
    public final int childIndex;
    public final ItemAdapterBase.ChildHolder childItem;

    @Override
    public final void onClick(View view) {
        ItemAdapterBase.ItemListener listener = group.listener;
        // A CheckBox toggles before its click listener runs, so this is the state the user just
        // chose.
        boolean checked = childItem.checkBox.isChecked();
        JunkFileActivity activity = ((JunkFileAdapterListener) listener).activity;
        long size = activity.junkGroups.get(groupIndex).items.get(childIndex).size;
        long selectedSize = activity.selectedSize;
        // With 1000 selected and a 250 item, checking gives 1250 and unchecking gives 750.
        activity.selectedSize = checked ? selectedSize + size : selectedSize - size;
        activity.junkGroups.get(groupIndex).items.get(childIndex).checked = checked;
        // The group is checked only when every item in it is checked
        boolean allChecked = false;
        // An empty item list leaves allChecked false, so an empty group is always marked
        // unchecked.
        for (JunkItem item : activity.junkGroups.get(groupIndex).items) {
            allChecked = item.checked;
            if (!allChecked) {
                break;
            }
        }
        JunkGroup junkGroup = activity.junkGroups.get(groupIndex);
        if (allChecked) {
            junkGroup.checked = true;
        } else {
            junkGroup.checked = false;
        }
        // Refreshes the rows so the group checkbox shows the recomputed flag, then lets the
        // activity react to the new total.
        activity.adapter.notifyDataSetChanged();
        activity.onSelectionChanged();
    }

    public JunkChildCheckListener(ItemAdapterBase itemAdapterBase, int groupIndex, int childIndex, ItemAdapterBase.ChildHolder childHolder) {
        this.group = itemAdapterBase;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
        this.childItem = childHolder;
    }
}
