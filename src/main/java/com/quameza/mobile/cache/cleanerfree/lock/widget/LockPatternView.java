package com.quameza.mobile.cache.cleanerfree.lock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A 3 by 3 grid of dots on which the lock pattern is drawn.
 */
public class LockPatternView extends View {

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class Cell {
        public final int row;
        public final int column;

        public Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }
    }
}
