package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * The order-ahead menu. Its static entries are where BasketActivity2 goes after validating or
 * redeeming rewards: the store's order-ahead host, BasketNavigator (the basket), with the
 * validation message when there is one. A screen that shows an order in OrderAdapter implements
 * the rest to take the row buttons' actions; OrderAdapter calls them only on such a screen.
 */
public interface MenuListener {

    static void openMenu(Context context, String message) {
        context.startActivity(new Intent(context, BasketNavigator.class).putExtra("message", message));
    }

    static void navigateBack(Context context, boolean clearTop) {
        Intent intent = new Intent(context, BasketNavigator.class);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /** The add button of the row of an item at seat. */
    void addItemToSeat(String seat);

    /** A row's add or remove button, with the row's position. */
    void onOrderItemClicked(int position);

    /** The row's edit line, with the item's menu item id. */
    void editMenuItem(String menuItemId);

    /** The row's delete icon, with the item's group id and the row's position. */
    void deleteItem(int groupId, int position);

    /** The row's options button when the rows show indexes. */
    void showItemOptions(OrderItem item);

    /** The row's options button in split mode: the item's seat, the row's position and the item. */
    void showSplitOptions(String seat, int position, OrderItem item);
}
