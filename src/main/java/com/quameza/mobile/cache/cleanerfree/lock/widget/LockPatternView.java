package com.quameza.mobile.cache.cleanerfree.lock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.quameza.mobile.cache.cleanerfree.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3 by 3 grid of dots on which the lock pattern is drawn. It draws the dots, the cells of
 * pattern joined in order, and a line on to the finger while it is down.
 */
public class LockPatternView extends View {
    public final List<Cell> pattern = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float fingerX = -1;
    public float fingerY;

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    public float centerX(Cell cell) {
        return (cell.column + 0.5f) * getWidth() / 3;
    }

    public float centerY(Cell cell) {
        return (cell.row + 0.5f) * getHeight() / 3;
    }

    /**
     * The cell whose dot holds the point, within a third of the dots' spacing; null between dots.
     */
    public Cell cellAt(float x, float y) {
        int column = (int) (x * 3 / getWidth());
        int row = (int) (y * 3 / getHeight());
        if (row < 0 || row > 2 || column < 0 || column > 2) {
            return null;
        }
        Cell cell = new Cell(row, column);
        float radius = Math.min(getWidth(), getHeight()) / 9f;
        return Math.hypot(x - centerX(cell), y - centerY(cell)) <= radius ? cell : null;
    }

    public void clearPattern() {
        pattern.clear();
        fingerX = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 24f;
        paint.setColor(getResources().getColor(R.color.colorAccent));
        for (int i = 1; i < pattern.size(); i++) {
            canvas.drawLine(centerX(pattern.get(i - 1)), centerY(pattern.get(i - 1)), centerX(pattern.get(i)), centerY(pattern.get(i)), paint);
        }
        if (!pattern.isEmpty() && fingerX >= 0) {
            Cell last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, paint);
        }
        for (int i = 0; i < 9; i++) {
            Cell cell = new Cell(i / 3, i % 3);
            paint.setColor(getResources().getColor(pattern.contains(cell) ? R.color.colorAccent : R.color.colorPrimary));
            canvas.drawCircle(centerX(cell), centerY(cell), pattern.contains(cell) ? radius * 2 : radius, paint);
        }
    }

    public static class Cell {
        public final int row;
        public final int column;

        public Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Cell && other.hashCode() == hashCode();
        }

        @Override
        public int hashCode() {
            return row * 3 + column;
        }

        /**
         * The dot's number, 0 to 8 row by row, so a pattern's text is the dots in order.
         */
        @Override
        public String toString() {
            return String.valueOf(hashCode());
        }
    }
}
