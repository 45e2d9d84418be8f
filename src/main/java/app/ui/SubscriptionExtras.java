package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/**
 * The plans screen that SubscriptionActivity2's action button and SubscriptionActivity3's subscribe
 * button open with the guest's subscriptions (extra SubscriptionActivity2.subscriptionExtraKey; the
 * latter adds the current plan's code as "strcode"). It lists each plan with its price and period.
 * EXTRA_ACCOUNT_SUBSCRIPTION is the key under which the subscription screens pass an enrolled
 * account's AccountSubscription ("from_enroll").
 */
public class SubscriptionExtras extends Activity {
    public static final String EXTRA_ACCOUNT_SUBSCRIPTION = "account_subscription";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.subscription_title);
        TextView plans = new TextView(this);
        StringBuilder text = new StringBuilder();
        // "subscription_data" is SubscriptionActivity2.subscriptionExtraKey.
        SubscriptionsResponse response = (SubscriptionsResponse) getIntent()
                .getSerializableExtra("subscription_data");
        List<Subscription> subscriptions = response != null ? response.getSubscriptions() : null;
        if (subscriptions != null) {
            for (Subscription subscription : subscriptions) {
                SubscriptionPlan plan = subscription.getPlan();
                if (plan != null) {
                    text.append(plan.getName()).append("  ").append(plan.getPrice())
                            .append(" / ").append(plan.getNumberOfPeriod()).append(' ')
                            .append(plan.getPeriodicType()).append('\n');
                }
            }
        }
        plans.setText(text.toString().trim());
        ScrollView scroll = new ScrollView(this);
        scroll.addView(plans);
        setContentView(scroll);
    }
}
