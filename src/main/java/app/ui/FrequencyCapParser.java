/*
 * Builds a GridConfig from a JSON response. An optional "cs_cats" object becomes a list of string
 * lists, and seven top-level keys are copied into scalar setters, using org.json defaults (0,
 * false, empty string) when a key is missing. Any exception is printed and the partly filled
 * config is returned, so a failure while reading categories skips every scalar setter after it.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FrequencyCapParser {

    public static GridConfig parse(JSONObject response) {
        GridConfig freqCap = new GridConfig();

        try {
            JSONObject csCatsObject = response.optJSONObject("cs_cats");

            // A missing or empty "cs_cats" leaves setCells uncalled, so the config keeps whatever
            // cells it starts with.
            if (csCatsObject != null && csCatsObject.length() > 0) {

                // Holds one inner list per key, in the order keys() yields them. A key whose value
                // is not an array, or is an empty array, still adds an empty list.
                List<List<String>> csCats = new ArrayList<List<String>>();
                Iterator<String> keys = csCatsObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();

                    List<String> catEntry = new ArrayList<>();

                    if (csCatsObject.get(key) instanceof JSONArray) {
                        JSONArray catArray = csCatsObject.optJSONArray(key);
                        if(catArray != null && catArray.length() > 0) {
                            // The key comes first, and the contains check drops repeats, including
                            // the key itself: {"a":["x","x","a","y"]} gives [a, x, y].
                            catEntry.add(key);

                            for (int b = 0; b < catArray.length(); b++) {
                                if (!catEntry.contains(catArray.optString(b)))
                                    catEntry.add(catArray.optString(b));
                            }
                        }
                    }

                    csCats.add(catEntry);
                }

                freqCap.setCells(csCats);
            }

            freqCap.setExpanded(response.optBoolean("cs_auto"));
            freqCap.setSpacing(response.optInt("cs_min"));
            freqCap.setColumns(response.optInt("cs_freq"));
            freqCap.setRows(response.optInt("cs_max_show"));
            freqCap.setLabel(response.optString("api_request_id"));
            freqCap.setGap(response.optInt("frequency_current_click"));
            freqCap.setMaxItems(response.optInt("display_current_count"));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return freqCap;
    }
}
