/*
 * Gson model of the mobile payment modes a store allows, each kept as a boolean flag read from its
 * annotated key. A flag missing from the JSON stays false. Only the inside and outside payment
 * flags have getters, and toString prints all five.
 */
package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public class MobilePaymentStatus implements Serializable {

    @SerializedName("paymentsOffline")
    private boolean paymentsOffline;
    @SerializedName("allowOrderAhead")
    private boolean allowOrderAhead;
    @SerializedName("allowScan")
    private boolean allowScan;
    @SerializedName("allowInsidePayment")
    private boolean allowInsidePayment;
    @SerializedName("allowOutsidePayment")
    private boolean allowOutsidePayment;

    /**
     * Returns false both when the store forbids inside payment and when the reply left the flag
     * out.
     */
    public boolean isAllowInsidePayment() {
        return allowInsidePayment;
    }

    public boolean isAllowOutsidePayment() {
        return allowOutsidePayment;
    }

    @Override
    public String toString() {
        return "MobilePaymentStatus{" +
                "paymentsOffline=" + paymentsOffline +
                ", allowOrderAhead=" + allowOrderAhead +
                ", allowScan=" + allowScan +
                ", allowInsidePayment=" + allowInsidePayment +
                ", allowOutsidePayment=" + allowOutsidePayment +
                '}';
    }
}
