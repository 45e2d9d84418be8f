package app.ui;

import java.io.Serializable;

/** A tender line of a receipt (ReceiptTenderParser). */
public class Shipment2 implements Serializable {
    private String name;
    private String amount;
    private String itemId;
    private String referenceLine;
    private long seat;
    private String type;
    private PaymentMethodWrapper detail;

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

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setReferenceLine(String referenceLine) {
        this.referenceLine = referenceLine;
    }

    public void setSeat(long seat) {
        this.seat = seat;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDetail(PaymentMethodWrapper detail) {
        this.detail = detail;
    }
}
