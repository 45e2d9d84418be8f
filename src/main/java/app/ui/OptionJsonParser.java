/*
 * Copies the name, price and size strings and the is_default and is_disabled flags from one JSON
 * object into a new FormOption.
 */
package app.ui;

import org.json.JSONObject;

public class OptionJsonParser {

	public static FormOption parseOption(JSONObject json) {
		FormOption option = new FormOption();
		option.setName(json.optString("name"));
		option.setDefault(json.optBoolean("is_default"));
		option.setDisabled(json.optBoolean("is_disabled"));
		option.setPrice(json.optString("price"));
		option.setSize(json.optString("size"));
		return option;
	}
}
