package app.ui;

import org.json.JSONObject;

public class CategoryParser {
    public static LabelSet parse(JSONObject json) {

        if (null == json) {
            return null;
        }
        // Missing keys come back from optString as an empty string, never null.
        LabelSet labelSet=new LabelSet();

        labelSet.setCategoryType(json.optString("categoryType"));
        labelSet.setId(json.optString("id"));
        labelSet.setName(json.optString("name"));
        return labelSet;
    }
}
