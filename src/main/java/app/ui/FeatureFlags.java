package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ExpandableListView;

/**
 * The screen of one menu item, opened from the menu with its name ("MenuName"), description, price and
 * store. The option picker, option groups and suggestion sheet it hosts report back to it.
 */
public class FeatureFlags extends Activity {

    /** Set by the option picker when its choice was confirmed. */
    public static boolean pickerConfirmed;
    /** When set, editing a stored item takes the quantity chosen on the selection screen. */
    public static boolean applyQuantityOnEdit;
    /** The option groups, one expanded at a time (GroupExpandTracker). */
    ExpandableListView expandableList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("MenuName"));
    }

    public void onPickerClosed() {
        pickerConfirmed = false;
    }

    public void onPickerConfirmed(String note) {
    }

    /** An option row's quantity changed by quantity ("add" or "minus") to currentQuantity. */
    public void updateQuantity(int groupPosition, int itemPosition, int currentQuantity, String positionCallback, int isMqg, int quantity) {
    }

    /** The suggestion sheet was closed. */
    public void closeSuggestions() {
    }

    /** A suggested item was picked in the suggestion sheet. */
    public void select(Suggestion suggestion) {
    }
}
