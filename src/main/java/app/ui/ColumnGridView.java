/*
 * Extends GridView so the column count, horizontal spacing and column width can be read back. Each
 * overridden setter stores its argument in a field before passing it on to GridView, and each
 * getter returns that stored field.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ColumnGridView extends GridView {

    private int numColumns;
    private int horizontalSpacing;
    private int columnWidth;

    public ColumnGridView(Context context) {
        super(context);
    }

    public ColumnGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColumnGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        super.setNumColumns(numColumns);
    }

    @Override
    public int getNumColumns() {
        // Returns the requested value, not the laid-out one: after setNumColumns(AUTO_FIT) this
        // yields AUTO_FIT (-1), not the number of columns the grid actually fitted.
        return numColumns;
    }

    @Override
    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        super.setHorizontalSpacing(horizontalSpacing);
    }

    @Override
    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    @Override
    public void setColumnWidth(int columnWidth) {
        this.columnWidth = columnWidth;
        super.setColumnWidth(columnWidth);
    }

    @Override
    public int getColumnWidth() {
        return columnWidth;
    }
}
