package app.ui;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Stops group taps from expanding or collapsing any group.
 */
// Consumes every group click so the default expand/collapse handling never runs.
class GroupClickBlocker implements ExpandableListView.OnGroupClickListener{
    final FeatureFlags owner;
    final GroupedListFragment host;

    GroupClickBlocker(FeatureFlags featureflags)
    {
        owner = featureflags;
        host = null;
    }

    GroupClickBlocker(GroupedListFragment host) {
        this.host = host;
        this.owner = null;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true consumes the click.
        // Returning true marks the click as handled. Returning false would let the list expand or
        // collapse the group.
        return true;
    }
}
