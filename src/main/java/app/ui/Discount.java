package app.ui;

import java.io.Serializable;

/**
 * A discount on one order item: the item, category and seat it applies to, its name and amount.
 */
public class Discount implements Serializable {

    private String itemId;
    private String categoryId;
    private String seat;
    private String name;
    private double amount;

    public String getItemId() { return itemId; }
    public void setItemId(String itemId) { this.itemId = itemId; }
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public String getSeat() { return seat; }
    public void setSeat(String seat) { this.seat = seat; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
}
