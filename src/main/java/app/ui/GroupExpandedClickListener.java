package app.ui;

import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;

//  refreshes the list before a collapsed group is expanded
class GroupExpandedClickListener implements ExpandableListView.OnGroupClickListener {
    final GroupedListFragment fragment;

    GroupExpandedClickListener(final GroupedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        new ArrayList<>();

        // Only a collapsed group refreshes first. Clicking an open group just lets the default
        // handling collapse it.
        if (!parent.isGroupExpanded(groupPosition)) {
            fragment.expandableList.deferNotifyDataSetChanged();
        }
        //  when false, system handles the click and expands / collapse item
        return false;
    }
}
