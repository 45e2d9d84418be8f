package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemGroupsParser {
    /**
     * Returns one ItemGroup per entry of "groups". A missing array throws NullPointerException,
     * and an empty one yields an empty list.
     */
    public static List<ItemGroup> parse(JSONObject json_obj) {
        List<ItemGroup> intervalSets = new ArrayList<>();

        JSONArray itemGroupsJSONArray = json_obj.optJSONArray("groups");
        for (int i = 0; i < itemGroupsJSONArray.length(); i++) {
            JSONObject itemGroupJSONObject = itemGroupsJSONArray.optJSONObject(i);
            ItemGroup intervalSet = new ItemGroup();
            intervalSet.setItems(GroupItemsParser.parse(itemGroupJSONObject));
            intervalSets.add(intervalSet);
        }


        return intervalSets;
    }
}
