package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * The order-ahead host of one store, started with the store ("store", "storeId") from the
 * dashboard, the item screen, a favourite order, the menu's basket button (ResourceKeys) and a
 * recent order (ActionHost). It shows which store and which part was asked for: the basket, or the
 * details of order "orderId".
 */
public class BasketNavigator extends Activity {
    /** The two choices of the option selector, each tagged with its name. */
    View queryView;
    View searchableView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basket_navigator);
        Intent intent = getIntent();
        Object store = intent.getExtras() != null ? intent.getExtras().get("store") : null;
        Object storeId = intent.getExtras() != null ? intent.getExtras().get("storeId") : null;
        ((TextView) findViewById(R.id.navigator_title)).setText(store instanceof String
                ? (String) store : "Store " + (storeId != null ? storeId : ""));
        String detail;
        if (intent.getBooleanExtra("isClickedOrderDetails", false)) {
            detail = "Order " + intent.getExtras().get("orderId");
        } else {
            detail = "Basket";
        }
        ((TextView) findViewById(R.id.navigator_detail)).setText(detail);
    }
}
