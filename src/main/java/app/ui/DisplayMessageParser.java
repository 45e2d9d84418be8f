/*
 * Fills a DisplayMessage from JSON: the DisplayMessage string comes through JsonHelper, and the
 * nested Error object goes to ErrorParser.
 */
package app.ui;

import org.json.JSONObject;

public class DisplayMessageParser {

	public DisplayMessageParser() {
		super();
	}
	public static DisplayMessage parse(JSONObject json){
		DisplayMessage response = new DisplayMessage();
		
		response.setMessage(JsonHelper.getString(json, "DisplayMessage"));
		
		// optJSONObject gives null when Error is absent or is not an object, and that null is
		// passed on to ErrorParser.
		JSONObject jsonObj = json.optJSONObject("Error");
		response.setError(ErrorParser.parse(jsonObj));
		
		
		return response;
	}

}
