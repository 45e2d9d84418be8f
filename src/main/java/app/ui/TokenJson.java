package app.ui;

import org.json.JSONObject;

/**
 * Provides JSON conversion for {@link TokenResponse}.
 */
public class TokenJson {

    /**
     * Returns a {@link TokenResponse} initialized with the data from
     * the {@code jsonObject}.
     *
     * @param jsonObject the object to read
     *
     * @return the entity that is constructed
     */
    public static TokenResponse fromJson(JSONObject jsonObject) {
        // jsonObject is read without a null check; keys use snake_case names.
        TokenResponse obj = new TokenResponse();

        obj.setAccessToken(JsonUtils.getString(jsonObject, "access_token"));
        // expires_in is stored as returned by getInteger, without unboxing.
        obj.setExpiresIn(JsonUtils.getInteger(jsonObject, "expires_in"));
        obj.setTokenType(JsonUtils.getString(jsonObject, "token_type"));

        return obj;
    }

}
