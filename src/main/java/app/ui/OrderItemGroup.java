package app.ui;

import java.util.List;

/**
 * One eGift cart item in an order request: its recipient, product and chosen option.
 */
public class OrderItemGroup {
    private int index;
    private String date;
    private EGiftRecipient customer;
    private String productName;
    private String customerEmail;
    private String productCode;
    private List<OrderOption> options;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCustomer(EGiftRecipient customer) {
        this.customer = customer;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setOptions(List<OrderOption> options) {
        this.options = options;
    }
}
