package app.ui;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComboSlotItemParser {


    public static ComboSlotItem parse(JSONObject jsonObject) {

        ComboSlotItem layoutSpec = new ComboSlotItem();

        // "item" may be an object carrying "$id" or a plain id string; an object without "$id"
        // falls back to optString of the whole value.
        JSONObject itemObj = jsonObject.optJSONObject("item");

        if (null != itemObj) {
            String itemId = itemObj.optString("$id");

            if (!TextUtils.isEmpty(itemId)) {
                layoutSpec.setItemId(itemId);
            } else {
                layoutSpec.setItemId(jsonObject.optString("item"));
            }
        } else {
            layoutSpec.setItemId(jsonObject.optString("item"));
        }

        layoutSpec.setOptQty(jsonObject.optInt("opt_qty"));
        // Missing numeric keys give 0 from optInt but NaN from optDouble.
        layoutSpec.setOptCredit(jsonObject.optDouble("opt_credit"));
        layoutSpec.setAllOptCredit(jsonObject.optDouble("all_opt_credit"));
        layoutSpec.setUpcharge(jsonObject.optDouble("upcharge"));

        JSONArray sizeArr = jsonObject.optJSONArray("sizes");

        // Sizes stay unset when missing or empty; unreadable entries are skipped.
        if (null != sizeArr && sizeArr.length() > 0) {

            List<String> sizes = new ArrayList<>();

            for (int i = 0; i < sizeArr.length(); i++) {
                try {
                    sizes.add(sizeArr.getString(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            layoutSpec.setSizes(sizes);
        }

        return layoutSpec;
    }
}
