package app.ui;

import java.io.Serializable;

/** A service charge line of a receipt (PriceJson). */
public class Price implements Serializable {
    private AddressDetails priceComponent;

    public AddressDetails getPriceComponent() {
        return priceComponent;
    }

    public void setPriceComponent(AddressDetails priceComponent) {
        this.priceComponent = priceComponent;
    }
}
