/*
 * Turns each entry of the "items" array into an Interval that holds id, cost, quantity bounds,
 * name and short description; ItemGroupsParser calls it once for every group.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupItemsParser {

    public static List<Interval> parse(JSONObject json_obj) {
        List<Interval> intervals = new ArrayList<>();
        // An absent "items" array throws NullPointerException at length(); missing numeric keys
        // become 0 and missing strings become "".
        JSONArray array = json_obj.optJSONArray("items");
        for (int i = 0; i < array.length(); i++) {
            JSONObject itemJSONObject = array.optJSONObject(i);
            Interval interval = new Interval();
            interval.setId(itemJSONObject.optLong("id"));
            interval.setCost(itemJSONObject.optString("cost"));
            interval.setMaxQuantity(itemJSONObject.optLong("maxquantity"));
            interval.setMinQuantity(itemJSONObject.optLong("minquantity"));
            interval.setName(itemJSONObject.optString("name"));
            interval.setShortDescription(itemJSONObject.optString("shortdescription"));
            intervals.add(interval);
        }
        return intervals;
    }
}
