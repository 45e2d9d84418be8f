package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public class PerkJson {

    /**
     * A null object yields null rather than an empty Perk.
     */
    public static Perk parse(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        Perk perk = new Perk();

        perk.setCode(JsonUtils.getLong(obj, "code"));
        perk.setLabel(JsonUtils.getString(obj, "label"));

        return perk;
    }

    /**
     * The code is required and throws when null; a null label is left out by putOpt.
     */
    public static JSONObject toJson(Perk perk) throws JSONException {
        JSONObject obj = new JSONObject();

        if (perk.getCode() != null) {
            obj.putOpt("code", perk.getCode());
        } else {
            throw new JSONException("Perk.code may not be null");
        }

        obj.putOpt("label", perk.getLabel());

        return obj;
    }
}
