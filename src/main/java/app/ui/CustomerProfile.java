package app.ui;

/**
 * Billing contact of an order request (OrderRequest.billingContact).
 */
public class CustomerProfile {
    private String firstName;
    private String lastName;
    private String id;
    private String email;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
