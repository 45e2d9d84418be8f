package app.ui;

import java.io.Serializable;

/** A service charge line of a receipt (PriceJson). */
public class Price implements Serializable {
    private AddressDetails priceComponent;
    private String fullPrice;

    public AddressDetails getPriceComponent() {
        return priceComponent;
    }

    public void setPriceComponent(AddressDetails priceComponent) {
        this.priceComponent = priceComponent;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }
}
