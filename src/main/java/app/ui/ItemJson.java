package app.ui;

import org.json.JSONObject;

public class ItemJson {

    /**
     * Fills exactly one slot, chosen by the type field, and hands the whole object rather than a
     * nested one to that parser. An unknown type returns an item with no slot set.
     */
    public static ReceiptLine parse(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        ReceiptLine item = new ReceiptLine();

        if (JsonUtil.getString(jsonObject, "type").equals("menuItem")) {
            item.setMenuItem(MenuItemJson.parse(jsonObject));
        } else if (JsonUtil.getString(jsonObject, "type").equals("comboItem")) {
            item.setComboItem(ComboItemParser.parse(jsonObject));
        } else if (JsonUtil.getString(jsonObject, "type").equals("discountItem")) {
            item.setDiscountItem(DiscountListParser.parse(jsonObject));
        } else if (JsonUtil.getString(jsonObject, "type").equals("serviceChargeItem")) {
            item.setServiceChargeItem(PriceJson.parse(jsonObject));
        } else if (JsonUtil.getString(jsonObject, "type").equals("tenderItem")) {
            item.setTenderItem(ReceiptTenderParser.parse(jsonObject));
        }

        return item;
    }

}
