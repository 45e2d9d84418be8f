package app.ui;

import android.os.Bundle;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen MenuActivity opens for a category with menu items. The tree holds nothing of it but
 * that start, so it shows the "MenuName" extra its caller passes, and nothing more.
 */
public class GroupedListFragment extends AppCompatActivity {
    /** The category's item groups, one expanded at a time (GroupExpandTracker). */
    ExpandableListView expandableList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("MenuName"));
    }
}
