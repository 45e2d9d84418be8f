package app.ui;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/** An order row of OrderExpandableAdapter: its quantity and price, with its payments (PaymentRecord2) as children. */
public class Order2 implements Serializable {
    private int quantity;
    private BigDecimal price;
    private List<PaymentRecord2> items;

    public int getQuantity() { return quantity; }
    public BigDecimal getPrice() { return price; }
    public List<PaymentRecord2> getItems() { return items; }
}
