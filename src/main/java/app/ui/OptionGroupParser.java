/*
 * Builds an OptionGroup from JSON by copying its scalar fields, then parsing each "options" entry
 * through OptionJsonParser and keeping only the enabled ones.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OptionGroupParser {


    public static OptionGroup parse(JSONObject jsonObject) {

        OptionGroup optionGroup = new OptionGroup();

        // Missing keys do not fail here: optString yields an empty string and optBoolean yields
        // false.
        optionGroup.setName(jsonObject.optString("name"));
        optionGroup.setCanOrder(jsonObject.optBoolean("can_order"));
        optionGroup.setCategory(jsonObject.optString("category"));
        optionGroup.setMultiselect(jsonObject.optBoolean("multiselect"));
        optionGroup.setTz(jsonObject.optString("tz"));

        JSONArray optionsArr = jsonObject.optJSONArray("options");

        // A missing or empty array skips setOptions, so the group keeps its own default options.
        if (null != optionsArr && optionsArr.length() > 0) {

            List<FormOption> options = new ArrayList<>();

            for (int i = 0; i < optionsArr.length(); i++) {
                // An entry that is not a JSON object throws here; that entry is dropped and the
                // loop moves to the next one.
                try {
                    FormOption formOption = OptionJsonParser.parseOption(optionsArr.getJSONObject(i));

                    // 跳过已禁用的option
                    if (!formOption.isDisabled()) {
                        options.add(formOption);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            optionGroup.setOptions(options);
        }

        return optionGroup;
    }
}
