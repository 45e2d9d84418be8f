/*
 * Builds a DisplayCard from a JSONObject by reading its BarCodeFormat, CardNumber and Token keys
 * through JsonHelper.
 */
package app.ui;

import org.json.JSONObject;

public class DisplayCardParser {

	public DisplayCardParser() {
		super();
	}
	
	public static DisplayCard parse(JSONObject json){
		return new DisplayCard(JsonHelper.getInt(json, "BarCodeFormat"),JsonHelper.getString(json, "CardNumber"),JsonHelper.getString(json, "Token"));
	}

}
