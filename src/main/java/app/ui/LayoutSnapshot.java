/*
 * Saves a widget's frame edges and each anchor's target, margin, strength and connection creator,
 * then writes them back onto a widget. The constructor creates one Child per anchor; update
 * re-reads those values by anchor type from a widget, and apply sets the frame before reconnecting
 * each saved anchor.
 */
package app.ui;

import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

/**
 * Captures the bounds and anchor connections of a layout element so they can be written back later.
 */
public class LayoutSnapshot
{
    /**
     * Filled only by the constructor, so update and apply visit just the anchor types found at
     * that point.
     */
    private ArrayList<Child> children = new ArrayList<Child>();
    private int left;
    private int top;
    private int right;
    private int bottom;

    public LayoutSnapshot(ConstraintWidget set) {
        left = set.getLeft();
        top = set.getTop();
        right = set.getRight();
        bottom = set.getBottom();
        ArrayList<ConstraintAnchor> children = set.getAnchors();
        int childCount = children.size();
        for (int i = 0; i < childCount; i++) {
            ConstraintAnchor child = children.get(i);
            this.children.add(new Child(child));
        }
    }

    /**
     * Edges are overwritten unconditionally; each Child then looks its anchor up again on this
     * widget.
     */
    public void update(ConstraintWidget set) {
        left = set.getLeft();
        top = set.getTop();
        right = set.getRight();
        bottom = set.getBottom();
        int childCount = children.size();
        for (int i = 0; i < childCount; i++) {
            children.get(i).update(set);
        }
    }

    public void apply(ConstraintWidget set) {
        set.setFrame(left, top, right, bottom);
        int childCount = children.size();
        for (int i = 0; i < childCount; i++) {
            children.get(i).apply(set);
        }
    }

    /**
     * Saved connection state of a single anchor.
     */
    static class Child {
        private int offset;
        private int flags;
        private ConstraintAnchor item;
        private ConstraintAnchor anchor;
        private ConstraintAnchor.Strength strength;

        public Child(ConstraintAnchor item) {
            this.item = item;
            anchor = item.getTarget();
            offset = item.getMargin();
            strength = item.getStrength();
            flags = item.getConnectionCreator();
        }

        /**
         * Matches by type, so the widget passed can differ from the one captured; when it lacks
         * this anchor type the saved values reset to a null target, zero margin, STRONG strength
         * and zero flags.
         */
        public void update(ConstraintWidget set) {
            item = set.getAnchor(item.getType());
            if (item != null) {
                anchor = item.getTarget();
                offset = item.getMargin();
                strength = item.getStrength();
                flags = item.getConnectionCreator();
            } else {
                anchor = null;
                offset = 0;
                strength = ConstraintAnchor.Strength.STRONG;
                flags = 0;
            }
        }

        /**
         * Connects the given widget's anchor of this type to the saved target with the saved
         * margin, strength and creator flags.
         */
        public void apply(ConstraintWidget set) {
            set.getAnchor(item.getType())
                    .connect(anchor, offset, strength,
                            flags);
        }
    }
}
