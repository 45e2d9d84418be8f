package app.ui;

import java.io.Serializable;

/**
 * A delivery address: filled from the address dialog, from the delivery address form and from a
 * customer's "addresses" array, and kept in the saved list "DeliveryAddress".
 */
public class Person2 implements Serializable {

    private String id;
    private String address;
    private String addressLine;
    private String addressLine2;
    private String street;
    private String building;
    private String city;
    private String state;
    private String zipcode;
    private String zip;
    private String zipCode;
    private String specialInc;
    private String specialInstructions;
    private String instructions;
    private String company;
    private String label;
    /** A locked address can't be deleted from the saved list (SavedAddressAdapter hides its delete button). */
    private boolean locked;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getAddressLine() { return addressLine; }
    public void setAddressLine(String addressLine) { this.addressLine = addressLine; }
    public String getAddressLine2() { return addressLine2; }
    public void setAddressLine2(String addressLine2) { this.addressLine2 = addressLine2; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public String getBuilding() { return building; }
    public void setBuilding(String building) { this.building = building; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getZipcode() { return zipcode; }
    public void setZipcode(String zipcode) { this.zipcode = zipcode; }
    public String getZip() { return zip; }
    public void setZip(String zip) { this.zip = zip; }
    public String getZipCode() { return zipCode; }
    public void setZipCode(String zipCode) { this.zipCode = zipCode; }
    public String getSpecialInc() { return specialInc; }
    public void setSpecialInc(String specialInc) { this.specialInc = specialInc; }
    public String getSpecialInstructions() { return specialInstructions; }
    public void setSpecialInstructions(String specialInstructions) { this.specialInstructions = specialInstructions; }
    public String getInstructions() { return instructions; }
    public void setInstructions(String instructions) { this.instructions = instructions; }
    public String getCompany() { return company; }
    public void setCompany(String company) { this.company = company; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public boolean isLocked() { return locked; }
}
