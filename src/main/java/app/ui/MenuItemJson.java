package app.ui;

import org.json.JSONObject;

public class MenuItemJson {

    public static MenuItem2 parse(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        MenuItem2 menuItem2 = new MenuItem2();
        // The same object, not a nested field, is handed to the item parser.
        menuItem2.setItem(ItemParser3.parse(jsonObject));
        return menuItem2;
    }

}
