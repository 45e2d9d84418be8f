/*
 * Serializable bean for grid settings: an expanded flag, optional integer sizes and limits, a
 * label, and cell text as nested string lists.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public class GridConfig implements Serializable {
    boolean expanded;
    /**
     * Boxed Integer fields start as null rather than zero, so readers must handle unset values.
     */
    Integer spacing;
    Integer columns;
    Integer rows;
    Integer gap;
    Integer maxItems;
    java.lang.String label;
    List<List<java.lang.String>> cells;
    /**
     * No copy is made in either direction, so edits to the returned lists change this config's
     * cells.
     */
    public List<List<java.lang.String>> getCells() { return cells; }
    public void setCells(List<List<java.lang.String>> cells) { this.cells = cells; }

    public boolean isExpanded() { return expanded; }
    public void setExpanded(boolean expanded) { this.expanded = expanded; }
    public Integer getGap() { return gap; }


    public void setSpacing(Integer spacing) { this.spacing=spacing; }

    public Integer getRows() { return rows; }
    public void setRows(Integer rows) { this.rows = rows; }

    public void setGap(Integer gap) { this.gap = gap; }

    public void setLabel(java.lang.String label) { this.label = label; }

    public Integer getColumns() { return columns; }
    public void setColumns(Integer columns) { this.columns = columns; }


    public void setMaxItems(Integer maxItems) { this.maxItems = maxItems; }

}
