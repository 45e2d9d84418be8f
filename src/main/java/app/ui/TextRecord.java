package app.ui;

import java.io.Serializable;

/** The catering order details OrderDetailsActivity saves and reads back: pickup or delivery, guests, time, address. */
public class TextRecord implements Serializable {
    private String distributionType;
    private String restaurantName;
    private String storeId;
    private String guestCount;
    private String pickupDate;
    private String pickupTime;
    private String deliveryDate;
    private String deliveryTime;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private String zip;

    public String getDistributionType() { return distributionType; }
    public void setDistributionType(String distributionType) { this.distributionType = distributionType; }
    public void setRestaurantName(String restaurantName) { this.restaurantName = restaurantName; }
    public void setStoreId(String storeId) { this.storeId = storeId; }
    public String getGuestCount() { return guestCount; }
    public void setGuestCount(String guestCount) { this.guestCount = guestCount; }
    public String getPickupDate() { return pickupDate; }
    public void setPickupDate(String pickupDate) { this.pickupDate = pickupDate; }
    public String getPickupTime() { return pickupTime; }
    public void setPickupTime(String pickupTime) { this.pickupTime = pickupTime; }
    public String getDeliveryDate() { return deliveryDate; }
    public void setDeliveryDate(String deliveryDate) { this.deliveryDate = deliveryDate; }
    public String getDeliveryTime() { return deliveryTime; }
    public void setDeliveryTime(String deliveryTime) { this.deliveryTime = deliveryTime; }
    public String getAddressLine1() { return addressLine1; }
    public void setAddressLine1(String addressLine1) { this.addressLine1 = addressLine1; }
    public String getAddressLine2() { return addressLine2; }
    public void setAddressLine2(String addressLine2) { this.addressLine2 = addressLine2; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getZip() { return zip; }
    public void setZip(String zip) { this.zip = zip; }
}
