package app.ui;

import android.widget.ExpandableListView;

class GroupExpandTracker implements ExpandableListView.OnGroupExpandListener {
    final GroupedListFragment fragment;
    //  tracks currently expanded group
    int expandedGroup;

    GroupExpandTracker (final GroupedListFragment fragment) {
        this.fragment = fragment;
        expandedGroup = -1;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
            // Keeps one group open, since expanding another collapses the previous one.
            // Re-expanding the same group collapses nothing, and -1 means none yet.
            if (groupPosition != expandedGroup) {
                fragment.expandableList.collapseGroup(expandedGroup);
            }
            expandedGroup = groupPosition;
    }
}
