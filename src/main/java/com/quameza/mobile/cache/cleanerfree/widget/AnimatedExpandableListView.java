/*
 * Fades in a group's rows when the group is opened through expandGroupWithAnimation. That method
 * marks the group on the adapter. While the list binds rows, getChildView starts a 300 ms alpha
 * animation on each row of the marked group and clears the mark at the last row. Collapsing has no
 * animation.
 */
package com.quameza.mobile.cache.cleanerfree.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView whose groups can open and close with their rows fading in and out.
 * Adapters extend ExpandableAdapter and give their rows through getRealChildView and
 * getRealChildrenCount.
 */
public class AnimatedExpandableListView extends ExpandableListView {
    public static final long ANIMATION_DURATION = 300;

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * getChildView and getChildrenCount are final, so subclasses give their rows through the two
     * Real methods and every row of a marked group gets the fade.
     */
    public abstract static class ExpandableAdapter extends BaseExpandableListAdapter {
        /** Group whose rows fade in on their next binding, or -1. */
        public int animatedGroup = -1;

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            View view = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            // Once the mark is cleared, rows bound again later, for example while scrolling, show
            // without fading.
            if (groupPosition == animatedGroup) {
                AlphaAnimation fade = new AlphaAnimation(0f, 1f);
                fade.setDuration(ANIMATION_DURATION);
                view.startAnimation(fade);
                // A group of three rows fades rows 0, 1 and 2 and is cleared at row 2. A group
                // with no rows never gets here and keeps the mark.
                if (isLastChild) {
                    animatedGroup = -1;
                }
            }
            return view;
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            return getRealChildrenCount(groupPosition);
        }
    }

    public boolean expandGroupWithAnimation(int groupPosition) {
        // With any other adapter no mark is set, and the group opens without the fade.
        if (getExpandableListAdapter() instanceof ExpandableAdapter) {
            ((ExpandableAdapter) getExpandableListAdapter()).animatedGroup = groupPosition;
        }
        return expandGroup(groupPosition);
    }

    public boolean collapseGroupWithAnimation(int groupPosition) {
        // Collapses at once through collapseGroup, setting no mark.
        return collapseGroup(groupPosition);
    }
}
