package app.ui;

import org.json.JSONArray;

/** A store of the order-ahead store list (NewOrderActivity.storeList): its id, menus JSON and hide-offset flag. */
public class Restaurant {
    private String id;
    private JSONArray menus;
    private boolean hideOffset;

    public String getId() { return id; }
    public JSONArray getMenus() { return menus; }
    public boolean isHideOffset() { return hideOffset; }
}
