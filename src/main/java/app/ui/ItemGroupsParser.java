package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemGroupsParser {
    /**
     * Returns one IntervalSet per entry of "groups". A missing array throws NullPointerException,
     * and an empty one yields an empty list.
     */
    public static List<IntervalSet> parse(JSONObject json_obj) {
        List<IntervalSet> intervalSets = new ArrayList<>();

        JSONArray itemGroupsJSONArray = json_obj.optJSONArray("groups");
        for (int i = 0; i < itemGroupsJSONArray.length(); i++) {
            JSONObject itemGroupJSONObject = itemGroupsJSONArray.optJSONObject(i);
            IntervalSet intervalSet = new IntervalSet();
            intervalSet.setItems(GroupItemsParser.parse(itemGroupJSONObject));
            intervalSets.add(intervalSet);
        }


        return intervalSets;
    }
}
