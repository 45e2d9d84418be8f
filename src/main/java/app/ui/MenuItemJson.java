package app.ui;

import org.json.JSONObject;

public class MenuItemJson {

    public static ReceiptMenuItemLine parse(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        ReceiptMenuItemLine menuItem2 = new ReceiptMenuItemLine();
        // The same object, not a nested field, is handed to the item parser.
        menuItem2.setItem(ReceiptItemDetailParser.parse(jsonObject));
        return menuItem2;
    }

}
