/*
 * Gson data holder for a payment gateway exchange; toString renders the whole object as JSON
 * through JsonMapper.
 */
package app.ui;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The card gateway exchange: the card sent (payment_method) and the answer's session and errors.
 * Not Serializable, unlike the neighbouring holders.
 */
public class PaymentDetails {

    @Expose
    @SerializedName(value = "payment_method")
    private GatewayPaymentMethod contact;

    private String paymentMethod;
    private PaymentSession session;
    private List<PaymentError> errors;

    public GatewayPaymentMethod getContact() {
        return contact;
    }


    public void setContact(GatewayPaymentMethod contact) {
        this.contact = contact;
    }


    public String getPaymentMethod() {
        return paymentMethod;
    }


    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * session and errors have no setters, so outside this class they can be set only by
     * reflection, as Gson does when parsing.
     */
    public PaymentSession getSession() {
        return session;
    }

    public List<PaymentError> getErrors() {
        return errors;
    }

    @Override
    public String toString() {
        return new JsonMapper().toJson(this);
    }

}
