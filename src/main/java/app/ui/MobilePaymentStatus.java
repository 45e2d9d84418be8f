package app.ui;

import java.io.Serializable;

/**
 * Payment flags for a store; primitive booleans, so each is false when no value is set.
 */
public class MobilePaymentStatus implements Serializable {

    @JsonKey("paymentsOffline")
    private boolean paymentsOffline;
    @JsonKey("allowOrderAhead")
    private boolean allowOrderAhead;
    @JsonKey("allowScan")
    private boolean allowScan;
    @JsonKey("allowInsidePayment")
    private boolean allowInsidePayment;
    @JsonKey("allowOutsidePayment")
    private boolean allowOutsidePayment;

    /**
     * Only the inside and outside payment flags have getters; the others appear only in toString.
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
