package app.ui;

import org.json.JSONObject;

public class OptionJsonParser {

	/**
	 * Missing keys leave name, price and size empty and both flags false.
	 */
	public static FormOption parseOption(JSONObject obj) {
		FormOption option = new FormOption();
		option.setName(obj.optString("name"));
		option.setDefault(obj.optBoolean("is_default"));
		option.setDisabled(obj.optBoolean("is_disabled"));
		option.setPrice(obj.optString("price"));
		option.setSize(obj.optString("size"));
		return option;
	}
}
