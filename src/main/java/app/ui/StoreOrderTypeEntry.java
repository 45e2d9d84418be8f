package app.ui;

/**
 * One orderable entry RestaurantParser makes per store and order type (service channel); OrderDetailsActivity lists
 * its channel's distribution types and takes the store id from its store.
 */
public class StoreOrderTypeEntry {
    private String apiProviderType;
    private String orderType;
    private OrderAheadStore store;
    private Outline orderTypeDetails;

    public void setApiProviderType(String apiProviderType) { this.apiProviderType = apiProviderType; }
    public void setOrderType(String orderType) { this.orderType = orderType; }
    public OrderAheadStore getStore() { return store; }
    public void setStore(OrderAheadStore store) { this.store = store; }
    public Outline getGroup() { return orderTypeDetails; }
    public void setOrderTypeDetails(Outline orderTypeDetails) { this.orderTypeDetails = orderTypeDetails; }
}
