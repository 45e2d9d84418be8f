/*
 * Turns a settings JSON object into AppSettings by reading its version number and handing the
 * shared SettingsContext and the JSON to a version-specific parser.
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsParser {

    private final SettingsContext settings;

    SettingsParser(SettingsContext settings) {
        this.settings = settings;
    }

    public AppSettings parse(JSONObject json) throws JSONException {
        // getInt throws JSONException when the key is absent or its value is not a number.
        int version = json.getInt("settings_version");
        return forVersion(version).parse(settings, json);
    }

    // Version 3 has its own parser; every other version falls back to the legacy one.
    private static SettingsVersionParser forVersion(int version) {
        // A new parser is built on each call; for example, version 7 lands in default and gets
        // LegacySettingsParser.
        switch (version) {
            case 0:
            case 1:
            case 2:
            default:
                return new LegacySettingsParser();
            case 3:
                return new SettingsV3Parser();
        }
    }
}
