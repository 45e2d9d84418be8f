package app.ui;

import android.view.View;
import android.widget.ExpandableListView;

// Consumes every group click so the default expand/collapse handling never runs.
class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {
    final ExpandableListHost owner;

    GroupClickBlocker(ExpandableListHost host) {
        this.owner = host;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition,
            long id) {
        // Returning true marks the click as handled. Returning false would let the list expand or
        // collapse the group.
        return true;
    }
}
