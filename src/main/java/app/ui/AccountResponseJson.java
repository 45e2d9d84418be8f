package app.ui;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountResponseJson {

    /**
     * Reads obj into a new LoyaltyMemberProfile; a null object yields null.
     */
    public static LoyaltyMemberProfile write(JSONObject obj) throws JSONException {

        if (obj == null) {
            return null;
        }

        LoyaltyMemberProfile account = new LoyaltyMemberProfile();

        account.setResult(JsonUtils.getString(obj, "result"));
        account.setEmail(JsonUtils.getString(obj, "email"));
        account.setErrorCode(JsonUtils.getString(obj, "errorCode"));
        account.setErrorMessage(JsonUtils.getString(obj, "errorMessage"));
        JSONArray errors = new JSONArray();
        ArrayList<String> errorArray = new ArrayList<String>();
        for (int i = 0; i < errors.length(); i++) {
            errorArray.add(errors.getString(i));
        }
        // setErrors always receives a list, never null.
        account.setErrors(errorArray);
        account.setPasswordHintQuestion(JsonUtils.getString(obj, "passwordHintQuestion"));

        return account;
    }
}
