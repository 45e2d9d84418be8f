/*
 * Fills a SessionResponse from JSON: four flat values are read through JsonHelper, then the nested
 * Error and DisplayCard objects go through their own parsers.
 */
package app.ui;

import org.json.JSONObject;

public class SessionResponseParser {

	public SessionResponseParser() {
		super();
	}
	public static SessionResponse parse(JSONObject json){
		SessionResponse response = new SessionResponse();
		
		response.setLoyaltyCardNumber(JsonHelper.getString(json, "LoyaltyCardNumber"));
		response.setMerchantId(JsonHelper.getString(json, "MerchantID"));
		response.setSessionId(JsonHelper.getLong(json, "SessionID"));
		response.setToken(JsonHelper.getString(json, "Token"));
		
		// optJSONObject yields null for an absent or non-object Error, and that null is passed on.
		JSONObject jsonObj = json.optJSONObject("Error");
		response.setError(ErrorParser.parse(jsonObj));
		
		// The DisplayCard object is passed on the same way, so DisplayCardParser's handling of
		// null decides the result for a reply without that key.
		jsonObj = json.optJSONObject("DisplayCard");
		response.setDisplayCard(DisplayCardParser.parse(jsonObj));
		return response;
	}
}
