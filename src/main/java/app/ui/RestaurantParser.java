/*
 * Flattens a JSON array of provider groups, each holding an apiProviderType and a restaurants
 * array, into a list of StoreOrderTypeEntry with one entry per store and allowed order type. Four
 * resource flags decide which order types are kept. Both methods write the same static list and
 * current fields, so addAccount appends to the list parseAccounts is building.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RestaurantParser{
	static StoreOrderTypeEntry current = new StoreOrderTypeEntry();
	static List<StoreOrderTypeEntry> accounts = new ArrayList<>();
	public static List<StoreOrderTypeEntry> parseAccounts(JSONArray jsonArray) {
		boolean send = TrackerApplication.getAppContext().getResources().getBoolean(R.bool.takeout_fallback_enabled);
		boolean order = TrackerApplication.getAppContext().getResources().getBoolean(R.bool.order_types_enabled);
		boolean take = TrackerApplication.getAppContext().getResources().getBoolean(R.bool.takeout_enabled);
		boolean cater = TrackerApplication.getAppContext().getResources().getBoolean(R.bool.catering_enabled);
		// Each call starts a fresh list, so entries from earlier calls are not carried over.
		accounts = new ArrayList<>();
		for (int i = 0; i < jsonArray.length(); i++) {
			JSONObject jsob = jsonArray.optJSONObject(i);
			if (jsob != null) {
				JSONArray rests = jsob.optJSONArray("restaurants");
				if (rests != null) {
					if (rests.length() > 0) {
						for (int j = 0; j < rests.length(); j++) {
							JSONObject restaurant = rests.optJSONObject(j);
							// The provider type comes from the enclosing group, so every
							// restaurant in that group shares it.
							String apiType = jsob.optString("apiProviderType");
							OrderAheadStore banneraccount = StoreParser.parseStore(apiType,restaurant);
							if(banneraccount.getOutlines() != null) {
								if(banneraccount.getOutlines().size() > 0){
									for (Outline ordertype : banneraccount.getOutlines()) {
										if(order) {
											// With order types enabled and all flags on, outlines
											// Takeout, Delivery and Catering give two entries;
											// matching ignores case.
											if (order && take && ordertype.getType().equalsIgnoreCase("Takeout")) {
												addAccount(apiType, ordertype, banneraccount);
											} else if (order && cater && ordertype.getType().equalsIgnoreCase("Catering")) {
												addAccount(apiType, ordertype, banneraccount);
											}
										}
									}
								}else if(send){
									current = new StoreOrderTypeEntry();
									current.setApiProviderType(apiType);
									current.setOrderType("Takeout");
									current.setStore(banneraccount);
									accounts.add(current);
								}
							}else if(send){
								current = new StoreOrderTypeEntry();
								current.setApiProviderType(apiType);
								current.setOrderType("Takeout");
								current.setStore(banneraccount);
								accounts.add(current);
							}
						}
					}
				}
			}
		}
		return accounts;
	}

	/**
	 * Appends to the static list one entry that carries the outline itself as its order type
	 * details.
	 */
	public static void addAccount(String apiType, Outline ordertype, OrderAheadStore banneraccount) 
	{
		current = new StoreOrderTypeEntry();
		current.setApiProviderType(apiType);
		current.setOrderType(ordertype.getType());
		current.setStore(banneraccount);
		current.setOrderTypeDetails(ordertype);
		accounts.add(current);
	}
}
