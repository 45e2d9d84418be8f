/*
 * Builds a ServiceResponse by copying the Code, Message, CardNumber, Status and Url strings of a
 * flat JSONObject through JsonHelper.getString.
 */
package app.ui;

import org.json.JSONObject;

public class ServiceResponseParser {

	public ServiceResponseParser() {
		super();
	}
	public static ServiceResponse parse(JSONObject json){
		// No nested objects are read; each JSON key feeds exactly one setter, and any value
		// JsonHelper returns for a missing key is stored as it is.
		ServiceResponse response = new ServiceResponse();
		
		response.setCode(JsonHelper.getString(json, "Code"));
		response.setMessage(JsonHelper.getString(json, "Message"));
		response.setCardNumber(JsonHelper.getString(json, "CardNumber"));
		response.setStatus(JsonHelper.getString(json, "Status"));
		response.setUrl(JsonHelper.getString(json, "Url"));
		
		return response;
	}

}
