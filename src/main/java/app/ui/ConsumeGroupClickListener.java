package app.ui;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Consumes every group click, so tapping a group neither expands nor collapses it
 */
class ConsumeGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final GroupedListFragment fragment;

    ConsumeGroupClickListener(final GroupedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true marks the click as handled, so ExpandableListView runs none of its
        // default group toggling.
        return true;
    }
}
