package app.cache.appselect.listener;

import app.model.AppInfo;

import java.util.Comparator;

/**
 * Sorts app lists so selected apps appear before non-selected apps.
 */
public final class SelectedFirstComparator implements Comparator {
    public static final SelectedFirstComparator INSTANCE = new SelectedFirstComparator();

    @Override
    public int compare(Object lhs, Object rhs) {
        AppInfo a = (AppInfo) lhs;
        AppInfo b = (AppInfo) rhs;
        // Swapped order puts true before false; equal flags compare as 0, so stable sorts keep
        // their order.
        return Boolean.compare(b.selected, a.selected);
    }
}
