package app.ui;

import org.json.JSONObject;

public class PasswordPolicyJson {

    /**
     * A null object gives a policy with only the id set. Otherwise each minimum that is missing,
     * blank or not an integer defaults to 0.
     */
    public static PasswordPolicy parse(JSONObject jsonObject, Long id) {
        PasswordPolicy passwordPolicy = new PasswordPolicy();

        if (jsonObject != null) {
            passwordPolicy.setType(JsonUtil.getString(jsonObject, "type"));
            if (JsonUtil.getInteger(jsonObject, "minimumLowercase") != null) {
                passwordPolicy.setMinimumLowercase(JsonUtil.getInteger(jsonObject, "minimumLowercase"));
            } else {
                passwordPolicy.setMinimumLowercase(0);
            }
            if (JsonUtil.getInteger(jsonObject, "minimumUppercase") != null) {
                passwordPolicy.setMinimumUppercase(JsonUtil.getInteger(jsonObject, "minimumUppercase"));
            } else {
                passwordPolicy.setMinimumUppercase(0);
            }
            if (JsonUtil.getInteger(jsonObject, "minimumNumbers") != null) {
                passwordPolicy.setMinimumNumbers(JsonUtil.getInteger(jsonObject, "minimumNumbers"));
            } else {
                passwordPolicy.setMinimumNumbers(0);
            }
            if (JsonUtil.getInteger(jsonObject, "minimumSpecialCharacters") != null) {
                passwordPolicy.setMinimumSpecialCharacters(JsonUtil.getInteger(jsonObject, "minimumSpecialCharacters"));
            } else {
                passwordPolicy.setMinimumSpecialCharacters(0);
            }
        }

        // The id is set in both cases, even when it is null.
        passwordPolicy.setId(id);
        return passwordPolicy;
    }

}
