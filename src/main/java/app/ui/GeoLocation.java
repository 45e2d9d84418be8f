package app.ui;

import java.io.Serializable;

/**
 * A line item's discount as AmountParser reads it.
 */
public class GeoLocation implements Serializable {

    private double amount;
    private String code;
    private String description;
    private Double price;

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
