package app.cache.ui.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.quameza.mobile.cache.cleanerfree.widget.AnimatedExpandableListView;

/**
 * Junk groups with their items, each with a check box.
 */
public class ItemAdapterBase extends AnimatedExpandableListView.ExpandableAdapter {
    public ItemListener listener;

    public interface ItemListener {
    }

    public static class GroupHolder {
        public CheckBox checkBox;
    }

    public static class ChildHolder {
        public CheckBox checkBox;
    }

    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        return 0;
    }

    @Override
    public int getGroupCount() {
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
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
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
