package app.ui;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Stops group taps from expanding or collapsing any group.
 */
class GroupClickBlocker implements ExpandableListView.OnGroupClickListener{
    final FeatureFlags owner;

    GroupClickBlocker(FeatureFlags featureflags)
    {
        owner = featureflags;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true consumes the click.
        return true;
    }
}
