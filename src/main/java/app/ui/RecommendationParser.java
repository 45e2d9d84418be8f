/*
 * Copies four fields of one recommendation JSON object into a new OptionSelection; missing keys do
 * not throw, because the opt getters return false or an empty string instead.
 */
package app.ui;

import org.json.JSONObject;

public class RecommendationParser {
	public static OptionSelection parse(JSONObject jsonObject){
		OptionSelection menuItemRecommendations = new OptionSelection();
		menuItemRecommendations.setCrossSellAvailable(jsonObject.optBoolean("cross_sell_available"));
		menuItemRecommendations.setItemId(jsonObject.optString("item_id"));
		menuItemRecommendations.setRecommendationId(jsonObject.optString("recommendation_id"));
		menuItemRecommendations.setApiRequestId(jsonObject.optString("api_request_id"));
		return menuItemRecommendations;
	}
}
