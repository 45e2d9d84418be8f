/*
 * Pairs a name with a double amount; getAmount and getPrice read the same field, and toString
 * joins them, so name "Large" with 2.5 gives "Large $ 2.5".
 */
package app.ui;

import java.io.Serializable;

public class NamedAmount implements Serializable {
    public NamedAmount() {
    }

    public NamedAmount(String name, double amount) {
        this.name = name;
        this.amount = amount;
    }
    
    String name;
    double amount;

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }

    @Override
    public String toString() {
        return name + " $ " + amount;
    }

    /** The amount, read as the price of a size. */
    public double getPrice() {
        return amount;
    }
}
