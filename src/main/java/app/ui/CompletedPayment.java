package app.ui;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one and any field change alters it.
 */
public class CompletedPayment implements Serializable {

    private String street;

    private String city;

    private String postalCode;

    // A completed payment as VoucherParser reads it (the payments list's entries).
    private String amount;

    private String code;

    private String date;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPostalCode() {
        return postalCode;
    }


    public void setStreet(String street) {
        this.street = street;
    }


    public String getStreet() {
        return street;
    }


    public void setCity(String city) {
        this.city = city;
    }


    public String getCity() {
        return city;
    }


    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

}
