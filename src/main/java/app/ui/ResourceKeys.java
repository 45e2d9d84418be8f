package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The basket screen the menu and the catering details start ("storeId", "store",
 * "order_or_store_id"): the store's order-ahead host, BasketNavigator. It names the saved-order
 * preference keys, holds the menu hierarchies its category list opens, and gives its store to the
 * screens it starts.
 */
public class ResourceKeys extends BasketNavigator {

    public static final String SAVED_ORDER = "savedOrder";
    public static final String SAVED_ORDER_ID = "savedOrderId";

    public static List<Category> hierarchies = new ArrayList<>();

    public Serializable getStore() {
        return getIntent().getSerializableExtra("store");
    }

    /** Shows the screen again after OrderServiceTypeAdapter has switched the order service type. */
    public void refresh() {
        recreate();
    }
}
