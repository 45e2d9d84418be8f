package app.ui;

/**
 * Billing address of an order request (OrderRequest.billingAddress).
 */
public class PostalAddress {
    private String street;
    private String city;
    private String state;
    private String postalCode;
    private String country;

    public void setStreet(String street) {
        this.street = street;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
