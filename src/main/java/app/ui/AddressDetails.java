package app.ui;

import java.io.Serializable;

/**
 * Mostly write-only: city and region are the only fields with getters.
 */
public class AddressDetails implements Serializable {

    /**
     * Holds the same value as AddressHolder, which is allowed because the check is per class.
     */
    private static final long serialVersionUID = 3985582011676957611L;

    private String addressId;
    private Boolean primary;
    private String street;
    private String city;
    private String region;
    private String country;
    private String postalCode;
    /**
     * A primitive, so it reads 0 when never set, while the Boolean fields read null.
     */
    private long timestamp;
    private Boolean defaultAddress;

    // A discount as DiscountLineParser reads it (the receipt's discount lines).
    private String name;

    private String price;

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setPrimary(Boolean primary) {
        this.primary = primary;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setDefaultAddress(Boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    private String itemId;
    private String type;
    private Boolean taxable;
    private Boolean voided;
    private String quantity;
    private String referenceLine;
    private Long seat;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTaxable(Boolean taxable) {
        this.taxable = taxable;
    }

    public void setVoided(Boolean voided) {
        this.voided = voided;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setReferenceLine(String referenceLine) {
        this.referenceLine = referenceLine;
    }

    public void setSeat(Long seat) {
        this.seat = seat;
    }
}
