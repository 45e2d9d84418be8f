package app.ui;

import java.io.Serializable;

/** A tender line of a receipt (ReceiptItemParser). */
public class Shipment2 implements Serializable {
    private String name;
    private String amount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
