package app.ui;

import android.widget.ExpandableListView;

class GroupExpandTracker implements ExpandableListView.OnGroupExpandListener{
    final FeatureFlags owner;
    int lastExpandedGroup;

    GroupExpandTracker(FeatureFlags featureflags)
    {
        owner = featureflags;
        // -1 means no group has been expanded yet.
        lastExpandedGroup = -1;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // keep only one group expanded at a time
        if(groupPosition != lastExpandedGroup)
            owner.expandableList.collapseGroup(lastExpandedGroup);
        // Remembered so the next expanded group can collapse this one.
        lastExpandedGroup = groupPosition;
    }
}
