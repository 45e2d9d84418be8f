package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * One store entry in a store list. Java serialization needs every nested field type, and the
 * services list implementation, to be Serializable as well.
 */
public class StoreDataItem implements Serializable {

    @JsonKey("storeNumber")
    private String storeNumber;
    /**
     * Primitive fields are never null and default to false, 0 or 0.0 when no value is set.
     */
    @JsonKey("isFullService")
    private boolean isFullService;
    @JsonKey("address")
    private StoreAddress address;
    @JsonKey("carWashService")
    private CarWashResponse carWashService;
    @JsonKey("partnerStoreInfo")
    private PartnerStoreInfo partnerStoreInfo;
    @JsonKey("loyaltyService")
    private LoyaltyService loyaltyService;
    @JsonKey("mobilePaymentStatus")
    private MobilePaymentStatus mobilePaymentStatus;
    @JsonKey("services")
    private List<String> services;
    @JsonKey("updatedOn")
    private String updatedOn;
    @JsonKey("storeId")
    private String storeId;
    @JsonKey("hardGeofenceEnforced")
    private boolean hardGeofenceEnforced;
    @JsonKey("numberOfPumps")
    private int numberOfPumps;
    @JsonKey("timeZoneInfo")
    private TimeZoneInfo timeZoneInfo;
    @JsonKey("sitePasscodeEnforced")
    private boolean sitePasscodeEnforced;
    @JsonKey("fuelBrand")
    private String fuelBrand;
    @JsonKey("tenantName")
    private String tenantName;
    @JsonKey("fuelService")
    private FuelService fuelService;
    @JsonKey("geoLocation")
    private GeoLocation2 geoLocation;
    @JsonKey("phone")
    private String phone;
    @JsonKey("tenantId")
    private String tenantId;
    @JsonKey("storeName")
    private String storeName;
    /**
     * Distance in meters, going by the key name.
     */
    @JsonKey("geofenceDistanceMeters")
    private double geofenceDistanceMeters;

    /**
     * Only mobilePaymentStatus and storeId have getters; the other fields are visible only through
     * toString.
     */
    public MobilePaymentStatus getMobilePaymentStatus() {
        return mobilePaymentStatus;
    }
    public String getStoreId(){
        return storeId;
    }

    @Override
    public String toString() {
        // The label reads "DataItem"; nested objects print through their own toString, and null
        // ones print as null.
        return "DataItem{" +
                "storeNumber='" + storeNumber + '\'' +
                ", isFullService=" + isFullService +
                ", address=" + address +
                ", carWashService=" + carWashService +
                ", partnerStoreInfo=" + partnerStoreInfo +
                ", loyaltyService=" + loyaltyService +
                ", mobilePaymentStatus=" + mobilePaymentStatus +
                ", services=" + services +
                ", updatedOn='" + updatedOn + '\'' +
                ", storeId='" + storeId + '\'' +
                ", hardGeofenceEnforced=" + hardGeofenceEnforced +
                ", numberOfPumps=" + numberOfPumps +
                ", timeZoneInfo=" + timeZoneInfo +
                ", sitePasscodeEnforced=" + sitePasscodeEnforced +
                ", fuelBrand='" + fuelBrand + '\'' +
                ", tenantName='" + tenantName + '\'' +
                ", fuelService=" + fuelService +
                ", geoLocation=" + geoLocation +
                ", phone='" + phone + '\'' +
                ", tenantId='" + tenantId + '\'' +
                ", storeName='" + storeName + '\'' +
                ", geofenceDistanceMeters=" + geofenceDistanceMeters +
                '}';

    }
}
