package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import java.io.Serializable;
import java.util.Locale;

/**
 * The order's payment screen, started from the contact details, the wallet phone number and the
 * curbside vehicle screens with the store and the chosen payment ("ScreenType" Cash, a credit
 * card, or a gift card with its balance). It shows how the order is paid, the total to pay and
 * whom the order is for.
 */
public class GiftCardActivity extends Activity {

    public static void launch(Context context, Object store, Object cardInfo, boolean isNewCard, String giftCardSuffix,
                              double payableTotal, String multiplePaymentDetails, double giftBalance, boolean isQuickpayEnabled,
                              String firstName, String lastName, String phoneNumber) {
        Intent intent = new Intent(context, GiftCardActivity.class);
        if (store instanceof Serializable) {
            intent.putExtra("Store", (Serializable) store);
        }
        if (cardInfo instanceof Serializable) {
            intent.putExtra("CardInfo", (Serializable) cardInfo);
        }
        intent.putExtra("IsNewCard", isNewCard);
        intent.putExtra("IsCreditCard", true);
        intent.putExtra("giftCardSuffixValue", giftCardSuffix);
        intent.putExtra("payableTotal", payableTotal);
        intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
        intent.putExtra("giftBalance", giftBalance);
        intent.putExtra("isQuickpayEnabled", isQuickpayEnabled);
        intent.putExtra("firstName", firstName);
        intent.putExtra("lastName", lastName);
        intent.putExtra("phoneNumber", phoneNumber);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_card_payment);
        Intent intent = getIntent();
        String title;
        if ("Cash".equalsIgnoreCase(intent.getStringExtra("ScreenType"))) {
            title = "Pay with cash";
        } else if (intent.getBooleanExtra("IsCreditCard", false)) {
            title = "Pay with credit card";
        } else {
            title = "Pay with gift card";
        }
        ((TextView) findViewById(R.id.payment_title)).setText(title);
        ((TextView) findViewById(R.id.payment_total)).setText(
                String.format(Locale.US, "Total: $%.2f", intent.getDoubleExtra("payableTotal", 0.0)));
        String firstName = intent.getStringExtra("firstName");
        String lastName = intent.getStringExtra("lastName");
        ((TextView) findViewById(R.id.payment_contact)).setText(TextUtils.isEmpty(firstName) ? ""
                : firstName + (TextUtils.isEmpty(lastName) ? "" : " " + lastName));
    }
}
