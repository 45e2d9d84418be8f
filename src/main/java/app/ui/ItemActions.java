package app.ui;

/**
 * What a screen listing selectable rows does with a tapped row: SelectableListAdapter passes the tapped row's label;
 * SavedAddressAdapter (saved addresses) deletes, picks, or submits an address edited in AddressDialogFragment.
 */
public interface ItemActions {
    void onItemSelected(String label, boolean hasTakeoutLabel);

    void deleteItem(String id);

    void selectItem(Person2 address);

    void submitItem(String id, Person2 address);
}
