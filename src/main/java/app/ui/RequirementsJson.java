package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides JSON conversion for {@link Guest}.
 */
public class RequirementsJson {

    /**
     * Returns a {@link Guest} initialized with the data from
     * the {@code jsonObject}.
     *
     * @param jsonObject the object to read
     *
     * @return the entity that is constructed
     */
    public static Guest fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return null;
        }

        Guest obj = new Guest();

        // optBoolean gives false when confirmationRequired is absent.
        obj.setConfirmationRequired(jsonObject.optBoolean("confirmationRequired"));
        obj.setType(JsonUtils.getString(jsonObject, "type"));

        JSONArray requiredFieldsArray = jsonObject.optJSONArray("requiredFields");
        if (requiredFieldsArray != null) {
            List<String> requiredFields = new ArrayList<>();
            for (int i = 0; i < requiredFieldsArray.length(); i++) {
                // getString coerces non-string values to text, e.g. 5 becomes "5".
                requiredFields.add(requiredFieldsArray.getString(i));
            }
            // The list is set only after it is fully built; an absent array leaves requiredFields
            // unset.
            obj.setRequiredFields(requiredFields);
        }

        JSONArray optionalFieldsArray = jsonObject.optJSONArray("optionalFields");
        if (optionalFieldsArray != null) {
            List<String> optionalFields = new ArrayList<>();
            for (int i = 0; i < optionalFieldsArray.length(); i++) {
                optionalFields.add(optionalFieldsArray.getString(i));
            }
            // Same rule as requiredFields: absent stays unset, present but empty becomes an empty
            // list.
            obj.setOptionalFields(optionalFields);
        }

        return obj;
    }

}
