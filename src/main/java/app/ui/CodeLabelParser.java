/*
 * Builds a Heading from a JSON object's code and label.
 */
package app.ui;

import org.json.JSONObject;

public class CodeLabelParser {

    public static Heading parse(final JSONObject json) {

        // There is no null check, so a null json throws NullPointerException at optString.
        Heading manual = new Heading();

        manual.setCode(json.optString("code"));
         manual.setLabel(json.optString("label"));

        return manual;
    }
}
