package app.ui;

import java.util.List;

/** The geo regions the app watches and the token its region events carry (RegionJson). */
public class Region {
    private String regionEventAccessToken;
    private List<GeoRegion> geoRegions;

    public void setRegionEventAccessToken(String regionEventAccessToken) {
        this.regionEventAccessToken = regionEventAccessToken;
    }

    public void setGeoRegions(List<GeoRegion> geoRegions) {
        this.geoRegions = geoRegions;
    }
}
