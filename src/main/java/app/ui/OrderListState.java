package app.ui;

/** Set when the order list has to be loaded again (an order's feedback changed). */
public final class OrderListState {
    public static boolean refreshNeeded;
}
