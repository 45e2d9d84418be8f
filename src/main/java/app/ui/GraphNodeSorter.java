/*
 * Orders and positions Widget nodes from their anchor links. topologicalSort walks each node that
 * is not directly resolvable depth-first, following container children and anchor targets, and
 * caches that order in sorted; every other node goes to pending. layoutAll then places each
 * pending node: x comes from a right or left anchor, and y from a baseline, bottom or top anchor,
 * with unresolved anchor owners laid out first. The visited and resolved flags stored on the
 * widgets carry state between these calls.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GraphNodeSorter {
    int tempIndexA = -1;
    int tempIndexB = -1;
    public boolean includeAll = false;
    public final int[] indices = new int[]{-1, -1};
    List<Widget> permanentMarks = new ArrayList<>();
    List<Widget> temporaryMarks = new ArrayList<>();
    HashSet<Widget> permanentSet = new HashSet<>();
    HashSet<Widget> temporarySet = new HashSet<>();
    public List<Widget> nodes;
    List<Widget> sorted = new ArrayList<>();
    List<Widget> pending = new ArrayList<>();

    GraphNodeSorter(List<Widget> nodes) {
        this.nodes = nodes;
    }

    GraphNodeSorter(List<Widget> nodes, boolean includeAllNodes) {
        this.nodes = nodes;
        this.includeAll = includeAllNodes;
    }

    /**
     * Variant 0 selects the permanent list, 1 the temporary list, and any other value returns
     * null.
     */
    public List<Widget> marks(int variant) {
        if (variant == 0) {
            return permanentMarks;
        } else if (variant == 1) {
            return temporaryMarks;
        }
        return null;
    }

    Set<Widget> markSet(int variant) {
        if (variant == 0) {
            return permanentSet;
        } else if (variant == 1) {
            return temporarySet;
        }
        return null;
    }

    /**
     * Only the hash sets are updated here, so the lists returned by marks stay as they are.
     */
    void addMark(Widget node, int variant) {
        if (variant == 0) {
            permanentSet.add(node);
        } else if (variant == 1) {
            temporarySet.add(node);
        }
    }

    // Collects the nodes that cannot be resolved directly, in dependency order; the rest are kept as pending.
    List<Widget> topologicalSort() {
        // A non-empty result is returned as cached, so later changes to nodes are not picked up
        // until sorted is cleared.
        if (!sorted.isEmpty()) {
            return sorted;
        }
        int count = nodes.size();
        for (int i = 0; i < count; i++) {
            Widget node = nodes.get(i);
            if (!node.directlyResolvable) {
                visit((ArrayList<Widget>) sorted, node);
            }
        }
        pending.clear();
        pending.addAll(nodes);
        // pending holds the nodes that no walk reached, which is the list that layoutAll later
        // places.
        pending.removeAll(sorted);
        return sorted;
    }

    private void visit(ArrayList<Widget> sortedList, Widget node) {
        if (node.visited) {
            return;
        }
        sortedList.add(node);
        // The flag is set before recursing, so a node reached again through a cycle or a shared
        // anchor is added only once; it is stored on the widget and is not reset by this class.
        node.visited = true;
        // Ignored nodes are still listed, but their children and anchor targets are not followed.
        if (node.isIgnored()) return;

        if (node instanceof WidgetContainer) {
            WidgetContainer group = (WidgetContainer) node;
            int childCount = group.childCount;
            for (int i = 0; i < childCount; i++) {
                visit(sortedList, group.children[i]);
            }
        }
        int depCount = node.anchors.length;
        for (int i = 0; i < depCount; i++) {
            Anchor constraint = node.anchors[i].target;
            if (constraint != null) {
                Widget other = constraint.owner;
                // Anchors that point at the node's own parent are not followed.
                if (constraint != null && other != node.getParent()) {
                    visit(sortedList, other);
                }
            }
        }
    }

    void layoutAll() {
        // If topologicalSort has not run, pending is empty and nothing is placed.
        int count = pending.size();
        for (int i = 0; i < count; i++) {
            Widget node = pending.get(i);
            layoutNode(node);
        }
    }

    // Places a directly resolvable node from its anchors, resolving the anchored nodes first.
    private void layoutNode(Widget node) {
        if (!node.directlyResolvable) {
            return;
        }
        if (node.isIgnored()) {
            return;
        }
        Anchor constraintLeft = node.rightAnchor.target;
        boolean usesLeft = constraintLeft != null;
        Anchor horizontalAnchor = usesLeft ? node.rightAnchor.target : node.leftAnchor.target;
        int newLeft = 0;
        if (horizontalAnchor != null) {
            if (!horizontalAnchor.owner.resolved) {
                layoutNode(horizontalAnchor.owner);
            }
            if (horizontalAnchor.type == Anchor.Type.RIGHT) {
                int ownerLeft = horizontalAnchor.owner.x;
                newLeft = ownerLeft + horizontalAnchor.owner.getWidth();
            } else if (horizontalAnchor.type == Anchor.Type.LEFT) {
                newLeft = horizontalAnchor.owner.x;
            }
        }
        // Example: a RIGHT-type target owned by a widget at x=10 with width 50 gives 60. With no
        // right anchor, a left margin of 5 and a width of 20 make the right edge 60+5+20=85, so
        // the span is 65..85.
        newLeft = usesLeft ? newLeft - node.rightAnchor.getMargin() : newLeft + (node.leftAnchor.getMargin() + node.getWidth());
        node.setHorizontalDimension(newLeft - node.getWidth(), newLeft);

        if (node.baselineAnchor.target != null) {
            Anchor base = node.baselineAnchor.target;
            if (!base.owner.resolved) {
                layoutNode(base.owner);
            }
            // Aligns baselines. For an owner at y=100 with baselineDistance 12, and a node with
            // baselineDistance 8 and height 20, the node spans 104..124. The top and bottom
            // anchors are then skipped.
            int placedBottomY = base.owner.y + base.owner.baselineDistance;
            node.setVerticalDimension(placedBottomY - node.baselineDistance, node.height + placedBottomY - node.baselineDistance);
            node.resolved = true;
            return;
        }

        boolean usesBottom = node.bottomAnchor.target != null;
        Anchor verticalAnchor = usesBottom ? node.bottomAnchor.target : node.topAnchor.target;
        if (verticalAnchor != null) {
            if (!verticalAnchor.owner.resolved) {
                layoutNode(verticalAnchor.owner);
            }
            if (verticalAnchor.type == Anchor.Type.BOTTOM) {
                newLeft = verticalAnchor.owner.y + verticalAnchor.owner.getHeight();
            } else if (verticalAnchor.type == Anchor.Type.TOP) {
                newLeft = verticalAnchor.owner.y;
            }
        }
        // newLeft is reused here as the bottom edge. With a TOP target at y=30, a top margin of 4
        // and a height of 10, the bottom is 44 and the top is 34.
        newLeft = usesBottom ? newLeft - node.bottomAnchor.getMargin() : newLeft + (node.topAnchor.getMargin() + node.getHeight());
        node.setVerticalDimension(newLeft - node.getHeight(), newLeft);
        node.resolved = true;
    }
}
