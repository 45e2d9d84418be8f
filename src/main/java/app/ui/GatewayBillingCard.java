package app.ui;

import java.io.Serializable;

/**
 * The card the payment gateway's session returns for an eGift order, with its billing details.
 */
public class GatewayBillingCard implements Serializable {
    private String name;
    private String firstName;
    private String lastName;
    private int ratingId;
    private String email;
    private String address;
    private String city;
    private String state;
    private String zip;
    private String country;
    private String countryIso;
    private String phone;
    private String cardNumber;
    private String lastDigits;
    private String cardType;

    public String getName() {
        return name;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public int getRatingId() {
        return ratingId;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public String getPhone() {
        return phone;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getLastDigits() {
        return lastDigits;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
