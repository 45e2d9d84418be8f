/*
 * Lets group clicks fall through to the list's default handling, and when the tapped group is
 * collapsed, calls deferNotifyDataSetChanged on the owner's list before it expands.
 */
package app.ui;

import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

class GroupClickHandler implements ExpandableListView.OnGroupClickListener{
    final FeatureFlags owner;

    GroupClickHandler(FeatureFlags featureflags)
    {
        owner = featureflags;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        List rowList = new ArrayList();
        if(!parent.isGroupExpanded(groupPosition)){
            owner.expandableList.deferNotifyDataSetChanged();
        }

        // Returning false leaves the click unhandled, so the list still expands or collapses the
        // group itself.
        return false;
    }
}
