/*
 * Builds an OptionSet from a JSON option's code and label, with metadata set to null.
 */
package app.ui;

import java.util.Map;

import org.json.JSONObject;

public class OptionItemParser {

    public static OptionSet parse(final JSONObject json) {
        OptionSet selectionOption=new OptionSet();
        selectionOption.setCode(JsonUtils.getString(json, "code"));
        selectionOption.setLabel(JsonUtils.getString(json, "label"));
        // Metadata is not read from the JSON; the cast types the null as Map<String,String>.
        selectionOption.setMetadata((Map<String,String>)null);
        return selectionOption;

    }
}
