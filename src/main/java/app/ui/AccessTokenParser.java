/*
 * Builds an AccessToken from a JSON token response by copying seven keys through the JsonUtils
 * getters; a null object gives null instead of an empty token.
 */
package app.ui;

import org.json.JSONObject;

/**
 * Class to convert a JSONObject to an AccessToken instance
 **/

public class AccessTokenParser {

  public static AccessToken parse(JSONObject jsonObject) {

    if(jsonObject == null){
      return null;
    }

    AccessToken accessToken = new AccessToken();
    accessToken.setAccessToken(JsonUtils.getString(jsonObject, "access_token"));
    accessToken.setTokenType(JsonUtils.getString(jsonObject, "token_type"));
    // expires_in is read as a long, while the other six keys are read as strings.
    accessToken.setExpiresIn(JsonUtils.getLong(jsonObject, "expires_in"));
    accessToken.setRefreshToken(JsonUtils.getString(jsonObject, "refresh_token"));
    accessToken.setScope(JsonUtils.getString(jsonObject, "scope"));
    accessToken.setUsername(JsonUtils.getString(jsonObject, "username"));
    accessToken.setPrintedCardNumber(JsonUtils.getString(jsonObject, "printedCardNumber"));

    return accessToken;

  }

}
