package app.ui;

import android.os.Bundle;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

/**
 * Screen MenuActivity opens for a category with menu items. The tree holds little of it but
 * that start, so it shows the "MenuName" extra its caller passes; it also keeps the selection maps
 * its list adapter (GroupedItemAdapter) and the row handlers share.
 */
public class GroupedListFragment extends AppCompatActivity {
    /** The category's item groups, one expanded at a time (GroupExpandTracker). */
    ExpandableListView expandableList;

    /** The choices GroupedItemAdapter and its row handlers keep across binds: name and "($ price)" per group, */
    static HashMap<Integer, java.lang.String> selectedNames = new HashMap<>();
    static HashMap<Integer, java.lang.String> selectedPrices = new HashMap<>();
    /** the chosen child per group, */
    static HashMap<Integer, Integer> selectedChildren = new HashMap<>();
    /** the option cursor ("clickPosition") and the last arrow pressed ("arrowPosition"), */
    static HashMap<java.lang.String, Integer> clickState = new HashMap<>();
    static HashMap<java.lang.String, java.lang.String> arrowState = new HashMap<>();
    /** and the memo text per item id. */
    static HashMap<java.lang.String, java.lang.String> memoTexts = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("MenuName"));
    }
}
