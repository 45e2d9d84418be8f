package app.ui;

import android.view.View;

/**
 * The screen a recent order opens ("store", "orderId", "isClickedOrderDetails"): the store's
 * order-ahead host, BasketNavigator, showing that order.
 */
public class ActionHost extends BasketNavigator {
    /** The two options of the order's choice, each tagged with its name. */
    View writeOptionView;
    View readOptionView;
}
