/*
 * Shared comparator for junk items; swapping the operands in Long.compare puts the larger size
 * first, so sizes 10 and 40 sort as 40, then 10.
 */
package app.cache.junk.listener;

import app.cache.cleaner.main.core.model.JunkItem;

import java.util.Comparator;

/**
 * Sorts junk items in descending order by size.
 */
public final class JunkSizeComparator implements Comparator {
    public static final JunkSizeComparator INSTANCE = new JunkSizeComparator();

    @Override
    public int compare(Object lhs, Object rhs) {
        JunkItem a = (JunkItem) lhs;
        JunkItem b = (JunkItem) rhs;
        return Long.compare(b.size, a.size);
    }
}
