package app.ui;

/**
 * Not Serializable, unlike the neighbouring holders.
 */
public class PaymentDetails {

    @FieldFlags
    @SerializedKey(value = "payment_method")
    private ContactRecord contact;

    private String paymentMethod;

    public ContactRecord getContact() {
        return contact;
    }


    public void setContact(ContactRecord contact) {
        this.contact = contact;
    }


    public String getPaymentMethod() {
        return paymentMethod;
    }


    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public String toString() {
        // Builds a new JSON string on every call.
        return new JsonFormatter().toJson(this);
    }

}
