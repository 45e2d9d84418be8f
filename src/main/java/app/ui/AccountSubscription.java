package app.ui;

import java.io.Serializable;

/** The subscription of a newly enrolled account, as AccountSubscriptionJson reads it. */
public class AccountSubscription implements Serializable {
    private String result;
    private AccountSubscriptionInfo accountSubscriptionInfo;

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }

    public void setAccountSubscriptionInfo(AccountSubscriptionInfo accountSubscriptionInfo) {
        this.accountSubscriptionInfo = accountSubscriptionInfo;
    }

    public AccountSubscriptionInfo getDetails() {
        return accountSubscriptionInfo;
    }
}
