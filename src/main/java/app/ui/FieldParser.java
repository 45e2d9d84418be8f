/*
 * Parses one form field definition from JSON into a BaseItem, then widens it by type. An entry
 * field becomes an ExtendedItem with pattern, length bounds and, for the password format, a policy
 * from PasswordPolicyJson. Selection fields become a MultiValueItem whose option sets come from
 * OptionItemParser, and multi-selection further wraps that in an ExtendedMultiValueItem with
 * selection limits. Any other type returns the plain BaseItem.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FieldParser {
    public static BaseItem parse(final JSONObject json) throws JSONException {
        BaseItem baseLoginField = new BaseItem();

        baseLoginField.setField(JsonUtils.getString(json, "field"));
        baseLoginField.setLabel(JsonUtils.getString(json, "label"));
        baseLoginField.setRequired(JsonUtils.getBoolean(json, "required"));
        baseLoginField.setType(JsonUtils.getString(json, "type"));
        baseLoginField.setFormat(JsonUtils.getString(json, "format"));
        baseLoginField.setOnce(JsonUtils.getBoolean(json, "setOnce"));
        // maxLength is set here as an int on the base item and read again below as a long for
        // entry fields.
        baseLoginField.setMaxLength(JsonUtils.getInt(json, "maxLength"));

        // These raw values drive the defaults below, where null and zero are treated alike.
        Long minLengthVal = JsonUtils.getLong(json,"minLength");
        Long maxLengthVal = JsonUtils.getLong(json,"maxLength");
        Long minSelect = JsonUtils.getLong(json,"minSelect");
        Long maxSelect = JsonUtils.getLong(json,"maxSelect");


        // Entry is matched case-sensitively, while the selection types use equalsIgnoreCase; if
        // getType() returns null this throws NullPointerException.
        if (baseLoginField.getType().equals("entry")) {
            ExtendedItem expandedLoginField = new ExtendedItem(baseLoginField);
            expandedLoginField.setPattern(JsonUtils.getString(json, "pattern"));

            // A missing or zero minLength both give 0.
            if(minLengthVal == null || minLengthVal == 0)
                expandedLoginField.setMinLength(0L);
            else
                expandedLoginField.setMinLength(JsonUtils.getLong(json, "minLength"));

            // A missing or zero maxLength becomes 50: maxLength 0 gives 50, while 120 keeps 120.
            if(maxLengthVal == null || maxLengthVal == 0)
                expandedLoginField.setMaxLength(50L);
            else
                expandedLoginField.setMaxLength(JsonUtils.getLong(json, "maxLength"));

            // getFormat() is dereferenced directly, so an entry whose format is null throws
            // NullPointerException here.
            if(baseLoginField.getFormat().equalsIgnoreCase("password") )
            {
                // Without a complexity object the policy is still built from null, and both calls
                // pass the raw minLength, not the defaulted one.
                if (json.optJSONObject("complexity") != null)
                    expandedLoginField.setPasswordPolicy(PasswordPolicyJson.parse(json.getJSONObject("complexity"),JsonUtils.getLong(json,"minLength")));
                else
                    expandedLoginField.setPasswordPolicy(PasswordPolicyJson.parse(null,JsonUtils.getLong(json,"minLength")));
            }
            return expandedLoginField;
        }

        else if (baseLoginField.getType().equalsIgnoreCase("selection") || baseLoginField.getType().equalsIgnoreCase("multi-selection")) {
            MultiValueItem selectionField = new MultiValueItem(baseLoginField);

            JSONArray values = json.optJSONArray("values");

            // An absent or empty values array leaves the option sets null rather than an empty
            // array.
            if(values != null && values.length() != 0) {
                List<OptionSet> selectionOptionsList = new ArrayList<>();
                for (int j = 0; j < values.length(); j++) {
                    selectionOptionsList.add(OptionItemParser.parse(values.getJSONObject(j)));
                }
                selectionField.setOptionSets(selectionOptionsList.toArray(new OptionSet[selectionOptionsList.size()]));
            }
            else
                selectionField.setOptionSets((OptionSet[]) null);

            if (baseLoginField.getType().equalsIgnoreCase("multi-selection")) {
                // The selection field built above, options included, is the base passed to
                // ExtendedMultiValueItem.
                ExtendedMultiValueItem multiSelectionField = new ExtendedMultiValueItem(selectionField);
                // Limits are set only when nonzero, so 0 or a missing key leaves the item's own
                // default.
                if(maxSelect != null && maxSelect != 0)
                    multiSelectionField.setMaxOptions(JsonUtils.getLong(json, "maxSelect"));
                if(minSelect != null && minSelect != 0)
                    multiSelectionField.setMinOptions(JsonUtils.getLong(json, "minSelect"));
                return multiSelectionField;
            }
            else
                return selectionField;
        }

        // Types other than entry, selection and multi-selection fall through to the plain base
        // item.
        return baseLoginField;
    }
}
