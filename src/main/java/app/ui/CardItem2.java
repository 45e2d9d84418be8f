package app.ui;

import java.io.Serializable;

/**
 * The card the payment gateway's session returns for an eGift order, with its billing details.
 */
public class CardItem2 implements Serializable {
    private String firstName;
    private String lastName;
    private int ratingId;
    private String email;
    private String street;
    private String city;
    private String state;
    private String postalCode;
    private String country;
    private String cardNumber;
    private String cardType;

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

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCountry() {
        return country;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
