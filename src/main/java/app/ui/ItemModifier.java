package app.ui;

import java.io.Serializable;

/**
 * One modifier of an order item as its row shows it: name, price and quantity as text, with its
 * tag and kind.
 */
public class ItemModifier implements Serializable {

    private String name;
    private String price;
    private String quantity;
    private String tag;
    private String kind;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getQuantity() { return quantity; }
    public void setQuantity(String quantity) { this.quantity = quantity; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public String getKind() { return kind; }
    public void setKind(String kind) { this.kind = kind; }
}
