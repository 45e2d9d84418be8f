package app.ui;

/** What a screen listing selectable rows does with a tapped row (SelectableListAdapter: the tapped row's label). */
public interface ItemActions {
    void onItemSelected(String label, boolean hasTakeoutLabel);
}
