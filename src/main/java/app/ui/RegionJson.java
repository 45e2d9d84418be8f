package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RegionJson {

    /**
     * A null object yields null.
     */
    public static Region parse(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        Region region = new Region();
        region.setRegionEventAccessToken(JsonUtils.getString(obj, "regionEventAccessToken"));

        // When "geoRegions" is absent, the list stays unset rather than empty.
        JSONArray geoRegionsJson = obj.optJSONArray("geoRegions");
        if (geoRegionsJson != null) {
            List<GeoRegion> geoRegions = new ArrayList<GeoRegion>();
            // The list is attached before filling; the later adds go into the same instance.
            region.setGeoRegions(geoRegions);

            for (int i = 0; i < geoRegionsJson.length(); i++) {
                geoRegions.add(GeoRegionJson.parse(geoRegionsJson.optJSONObject(i)));
            }
        }

        return region;
    }
}
