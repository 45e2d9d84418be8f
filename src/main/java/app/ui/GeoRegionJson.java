package app.ui;

import org.json.JSONObject;

public class GeoRegionJson {

    public static GeoRegion parse(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        GeoRegion geoRegion = new GeoRegion();
        geoRegion.setRegionType(JsonUtil.getString(jsonObject, "regionType"));
        // Radius must be a whole number. "250" gives 250, while "2.5" or text gives null.
        geoRegion.setRadius(JsonUtil.getLong(jsonObject, "radius"));
        geoRegion.setStoreCode(JsonUtil.getString(jsonObject, "storeCode"));
        geoRegion.setCoordinates(LocationParser.parse(jsonObject.optJSONObject("coordinates")));
        return geoRegion;
    }

}
