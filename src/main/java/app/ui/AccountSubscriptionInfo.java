package app.ui;

/** "accountSubscriptionInfo" of AccountSubscriptionJson: the same fields as one Subscription. */
public class AccountSubscriptionInfo extends Subscription {
}
