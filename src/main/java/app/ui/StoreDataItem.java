/*
 * Gson model of one store in a store list reply. It holds identity, contact, service, payment rule
 * and geofence fields, plus nested models such as StoreAddress, MobilePaymentStatus, FuelService
 * and TimeZoneInfo. Only the mobile payment status and the store id have getters. Everything else
 * is read only through toString, which prints every field and calls each nested model's own
 * toString.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class StoreDataItem implements Serializable {

    @SerializedName("storeNumber")
    private String storeNumber;
    /**
     * Primitive flags and numbers default to false, 0 or 0.0 when the JSON omits them, so a
     * missing key looks the same as an explicit false or zero.
     */
    @SerializedName("isFullService")
    private boolean isFullService;
    @SerializedName("address")
    private StoreAddress address;
    @SerializedName("carWashService")
    private CarWashResponse carWashService;
    @SerializedName("partnerStoreInfo")
    private PartnerStoreInfo partnerStoreInfo;
    @SerializedName("loyaltyService")
    private LoyaltyService loyaltyService;
    /**
     * Holds the store's allow flags and is null when the reply has no mobilePaymentStatus key, so
     * reading flags through getMobilePaymentStatus needs a null check.
     */
    @SerializedName("mobilePaymentStatus")
    private MobilePaymentStatus mobilePaymentStatus;
    @SerializedName("services")
    private List<String> services;
    /**
     * Kept as the raw string from the reply; nothing here parses it as a date.
     */
    @SerializedName("updatedOn")
    private String updatedOn;
    @SerializedName("storeId")
    private String storeId;
    @SerializedName("hardGeofenceEnforced")
    private boolean hardGeofenceEnforced;
    @SerializedName("numberOfPumps")
    private int numberOfPumps;
    @SerializedName("timeZoneInfo")
    private TimeZoneInfo timeZoneInfo;
    @SerializedName("sitePasscodeEnforced")
    private boolean sitePasscodeEnforced;
    @SerializedName("fuelBrand")
    private String fuelBrand;
    @SerializedName("tenantName")
    private String tenantName;
    @SerializedName("fuelService")
    private FuelService fuelService;
    @SerializedName("geoLocation")
    private StoreGeoLocation geoLocation;
    @SerializedName("phone")
    private String phone;
    @SerializedName("tenantId")
    private String tenantId;
    @SerializedName("storeName")
    private String storeName;
    /**
     * A double, unlike numberOfPumps, so fractional metres survive deserialization; it reads 0.0
     * when absent.
     */
    @SerializedName("geofenceDistanceMeters")
    private double geofenceDistanceMeters;

    public MobilePaymentStatus getMobilePaymentStatus() {
        return mobilePaymentStatus;
    }
    public String getStoreId(){
        return storeId;
    }

    @Override
    public String toString() {
        // Labels itself "DataItem". Nested models print through their own toString, and a null
        // nested object prints as null.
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
