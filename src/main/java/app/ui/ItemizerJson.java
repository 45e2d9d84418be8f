package app.ui;

import org.json.JSONObject;

public class ItemizerJson {

    /**
     * Total is kept as the trimmed string, not parsed. Blank values become null.
     */
    public static ItemizedTotal parse(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        ItemizedTotal itemizer = new ItemizedTotal();
        itemizer.setId(JsonUtil.getString(jsonObject, "id"));
        itemizer.setItemizerType(JsonUtil.getString(jsonObject, "itemizerType"));
        itemizer.setTotal(JsonUtil.getString(jsonObject, "total"));
        return itemizer;
    }

}
