package app.ui;

/** Holds the full menu JSON the option screens merge tags from. */
public class MenuJsonHolder {
    private String menuJson;

    public String getMenuJson() {
        return menuJson;
    }
}
