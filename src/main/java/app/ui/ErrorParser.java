/*
 * Turns a JSON error object into an ErrorInfo from its ID and Message keys.
 */
package app.ui;

import org.json.JSONObject;

public class ErrorParser {
		public static ErrorInfo parse(JSONObject json){
			return new ErrorInfo(JsonHelper.getInt(json, "ID"), JsonHelper.getString(json, "Message"));
		}
}
