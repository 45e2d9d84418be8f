package app.ui;

/** Set when an address is picked from the saved list (ItemListAdapter3), before the screen's selectItem runs. */
public class Settings2 {
    public static boolean itemSelected;
}
