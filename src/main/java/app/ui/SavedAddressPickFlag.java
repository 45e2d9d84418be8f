package app.ui;

/** Set when an address is picked from the saved list (SavedAddressAdapter), before the screen's selectItem runs. */
public class SavedAddressPickFlag {
    public static boolean itemSelected;
}
