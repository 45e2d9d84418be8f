package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The request to cancel or change a subscription that SubscriptionActivity and SubscriptionActivity3
 * build from the shown subscription: the plan codes and the saved card paying for them.
 */
public class UnsubscribeRequest implements Serializable {
    private final List<String> planCodes = new ArrayList<>();
    private String paymentId;
    private String paymentMethod;
    private String paymentToken;

    public void addPlanId(String planCode) {
        planCodes.add(planCode);
    }

    /** SubscriptionActivity3 names one plan: it replaces any added before. */
    public void setPlanCode(String planCode) {
        planCodes.clear();
        planCodes.add(planCode);
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }
}
