package app.ui;

/**
 * The screen a recent order opens ("store", "orderId", "isClickedOrderDetails"): the store's
 * order-ahead host, BasketNavigator, showing that order.
 */
public class ActionHost extends BasketNavigator {
}
