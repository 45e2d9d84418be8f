/*
 * A serializable holder that carries two separate address layouts in one object: a postal layout
 * (addressId, two address lines, city, state, zip, country) and a delivery layout (id, street,
 * building, zipCode, phone, instructions). None of the fields depend on each other. Each setter
 * stores its value exactly as given, with no checks, and each getter returns it unchanged. Because
 * zip and zipCode are separate fields, and so are addressId and id, setting one never fills the
 * other.
 */
package app.ui;

import java.io.Serializable;

public class AddressRecord implements Serializable{

    /**
     * Defaults to 0 until set. It is independent of id in the delivery layout.
     */
    private long addressId;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    /**
     * This is the postal-layout zip, read by getZip. The delivery layout keeps its own copy in
     * zipCode.
     */
    private String zip;
    private String country;

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    // The order-ahead delivery address ("deliveryaddresses" entries): id, street, building, city,
    // zip code, phone number and special instructions.
    private long id;
    private String streetAddress;
    private String building;
    private String zipCode;
    private String phoneNumber;
    private String specialInstructions;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The getter name differs from its setter, setStreetAddress, but both use streetAddress.
     */
    public String getStreet() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Paired with setSpecialInstructions. A null stays null; no empty-string default is applied.
     */
    public String getInstructions() {
        return specialInstructions;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }
}
