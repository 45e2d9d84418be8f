package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreRegionJsonWriter {

    /**
     * putOpt skips null values, so absent fields are left out entirely.
     */
    public static JSONObject toJson(StoreRegion region) throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("regionType", region.getRegionType());
        json.putOpt("storeCode", region.getStoreCode());
        return json;
    }
}
