package app.ui;

import java.io.Serializable;

/**
 * One discount of an order ("discounts" entry): code, description, amount and price.
 */
public class OrderDiscountLine implements Serializable {

    private String code;
    private String description;
    private double amount;
    private double price;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
}
