package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The guest's subscriptions, as SubscriptionsResponseJson reads them ({result, subscriptions}). */
public class SubscriptionsResponse implements Serializable {
    private String result;
    private ArrayList<Subscription> subscriptions;

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }

    public void setSubscriptions(ArrayList<Subscription> subscriptions) {
        this.subscriptions = subscriptions;
    }

    public List<Subscription> getSubscriptions() {
        return subscriptions;
    }
}
