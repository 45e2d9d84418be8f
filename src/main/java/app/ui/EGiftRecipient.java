package app.ui;

/**
 * Recipient of one eGift cart item in an order request.
 */
public class EGiftRecipient {
    private String name;
    private String email;
    private String phone;
    private String address;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
