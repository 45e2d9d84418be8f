package app.ui;

import java.io.Serializable;

/**
 * One coupon of an order ("active_coupons" entry) as ActiveCouponParser reads it: its id, the menu
 * item it applies to, the quantity and the discount.
 */
public class DiscountRule implements Serializable {

    private String id;
    private String menuItem;
    private int quantity;
    private double discount;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getMenuItem() { return menuItem; }
    public void setMenuItem(String menuItem) { this.menuItem = menuItem; }
    public int getQuantity() { return quantity; }
    public void setQuantity(int quantity) { this.quantity = quantity; }
    public double getDiscount() { return discount; }
    public void setDiscount(double discount) { this.discount = discount; }
}
