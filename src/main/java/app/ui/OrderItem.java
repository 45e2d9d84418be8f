package app.ui;

import java.io.Serializable;

/**
 * One line item of an order ("items" or "products" entry): its name, price and quantity.
 */
public class OrderItem implements Serializable {

    private String name;
    private String price;
    private long quantity;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public long getQuantity() { return quantity; }
    public void setQuantity(long quantity) { this.quantity = quantity; }
}
