/*
 * Keeps at most one group expanded by collapsing the previously expanded group whenever another
 * one opens. It works in one of two modes, set by the constructor: with a FeatureFlags owner or
 * with a GroupedListFragment, each tracking its own last-expanded position.
 */
package app.ui;

import android.widget.ExpandableListView;

class GroupExpandTracker implements ExpandableListView.OnGroupExpandListener{
    final FeatureFlags owner;
    int lastExpandedGroup;
    final GroupedListFragment fragment;
    //  tracks currently expanded group
    int expandedGroup;

    GroupExpandTracker(FeatureFlags featureflags)
    {
        owner = featureflags;
        fragment = null;
        lastExpandedGroup = -1;
    }

    GroupExpandTracker (final GroupedListFragment fragment) {
        this.fragment = fragment;
        owner = null;
        expandedGroup = -1;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // A null owner means the fragment constructor was used, so the fragment's list and counter
        // apply instead.
        if (owner == null) {
            onFragmentGroupExpand(groupPosition);
            return;
        }
        // keep only one group expanded at a time
        if(groupPosition != lastExpandedGroup)
            owner.expandableList.collapseGroup(lastExpandedGroup);
        lastExpandedGroup = groupPosition;
    }

    void onFragmentGroupExpand(int groupPosition) {
            // Example: with group 2 open, expanding 5 collapses 2 and records 5; expanding 5 again
            // collapses nothing.
            if (groupPosition != expandedGroup) {
                fragment.expandableList.collapseGroup(expandedGroup);
            }
            expandedGroup = groupPosition;
    }
}
