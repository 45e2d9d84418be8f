package app.ui;

import java.io.Serializable;

/** The card of an order (OrderParser3's "card"): type, last digits, expiry, zip and token. */
public class Address implements Serializable {
    private String type;
    private String digits;
    private String month;
    private String year;
    private String zip;
    private String tokenType;
    private String token;

    public void setType(String type) {
        this.type = type;
    }

    public void setDigits(String digits) {
        this.digits = digits;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
