package app.ui;

import java.util.List;

/**
 * Order-summary request for the eGift cart, built by EGiftPaymentViewModel.placeProductsOrder.
 */
public class EGiftOrderSummaryRequest {
    private String type;
    private int count;
    private List<OrderItemGroup> items;

    public void setType(String type) {
        this.type = type;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setItems(List<OrderItemGroup> items) {
        this.items = items;
    }
}
