package app.ui;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Not Serializable, unlike the neighbouring holders.
 */
public class PaymentDetails {

    @Expose
    @SerializedName(value = "payment_method")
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
        return new JsonMapper().toJson(this);
    }

}
