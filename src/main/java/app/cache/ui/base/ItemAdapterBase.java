/*
 * Feeds the animated expandable list: junk groups are group rows and their JunkItems are child
 * rows. Both kinds inflate item_junk and are filled by showRow with name, formatted size and
 * checked state. Each row keeps a holder for its check box in its tag, and every bind attaches
 * fresh click listeners carrying the row's current positions. Group rows also get a row listener
 * that expands or collapses them. Ids are plain positions and hasStableIds is false, so the list
 * cannot follow rows across changes to groups.
 */
package app.cache.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.widget.AnimatedExpandableListView;

import java.util.List;

import app.cache.cleaner.main.core.model.JunkGroup;
import app.cache.cleaner.main.core.model.JunkItem;
import app.common.AppUtils;

/**
 * Junk groups with their items, each with a check box. Keeps the caller's list, so changes to it
 * show once the adapter is notified.
 */
public class ItemAdapterBase extends AnimatedExpandableListView.ExpandableAdapter {
    public ItemListener listener;
    public LayoutInflater inflater;
    public List<JunkGroup> groups;

    /**
     * Declares no methods; the instance is only stored as given.
     */
    public interface ItemListener {
    }

    public static class GroupHolder {
        public CheckBox checkBox;
    }

    public static class ChildHolder {
        public CheckBox checkBox;
    }

    public ItemAdapterBase(Context context, List<JunkGroup> groups, ItemListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.groups = groups;
        this.listener = listener;
    }

    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Both positions must be in range, or get throws IndexOutOfBoundsException.
        JunkItem item = groups.get(groupPosition).items.get(childPosition);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_junk, parent, false);
            // Items sit under their group's name.
            convertView.setPaddingRelative(48, 0, 16, 0);
            ChildHolder holder = new ChildHolder();
            holder.checkBox = convertView.findViewById(R.id.cb_junk);
            convertView.setTag(holder);
        }
        // A recycled row still carries the holder set at its first inflation, so the tag is read
        // on both paths.
        ChildHolder holder = (ChildHolder) convertView.getTag();
        showRow(convertView, item.name, item.size, item.checked);
        // Listeners are replaced on every bind, so a recycled row acts on its current positions.
        holder.checkBox.setOnClickListener(new JunkChildCheckListener(this, groupPosition, childPosition, holder));
        return convertView;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // A group with an empty items list shows no child rows.
        return groups.get(groupPosition).items.size();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).items.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        JunkGroup group = groups.get(groupPosition);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_junk, parent, false);
            // Group rows share item rows' layout, so this background is what sets them apart.
            convertView.setBackgroundResource(R.color.colorPlaceholder);
            GroupHolder holder = new GroupHolder();
            holder.checkBox = convertView.findViewById(R.id.cb_junk);
            convertView.setTag(holder);
        }
        GroupHolder holder = (GroupHolder) convertView.getTag();
        // Shows totalSize exactly as stored; nothing here recomputes it from the items' checked
        // state.
        showRow(convertView, group.name, group.totalSize, group.checked);
        holder.checkBox.setOnClickListener(new JunkGroupCheckListener(this, groupPosition, holder));
        // Tapping the rest of the row opens or closes the group.
        convertView.setOnClickListener(new JunkGroupExpandListener(this, groupPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets item rows take clicks.
        return true;
    }

    /**
     * Fills a row of either kind, finding each view again on every call. setChecked does not fire
     * the click listener, so redrawing a row never changes any data.
     */
    public void showRow(View row, String name, long size, boolean checked) {
        ((TextView) row.findViewById(R.id.tv_label)).setText(name);
        ((TextView) row.findViewById(R.id.tv_size)).setText(AppUtils.formatSize(size));
        ((CheckBox) row.findViewById(R.id.cb_junk)).setChecked(checked);
    }
}
