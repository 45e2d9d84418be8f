package app.ui;

public class GeoRegion {
    private String regionType;
    private Long radius;
    private String storeCode;
    private GeoCoordinates coordinates;

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    public void setRadius(Long radius) {
        this.radius = radius;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setCoordinates(GeoCoordinates coordinates) {
        this.coordinates = coordinates;
    }
}
