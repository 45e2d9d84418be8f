package app.ui;

import java.io.Serializable;

/** A receipt line as ItemJson reads it: one of its kinds by the line's "type". */
public class ReceiptLine implements Serializable {
    private ReceiptMenuItemLine menuItem;
    private Report comboItem;
    private AddressHolder discountItem;
    private Price serviceChargeItem;
    private Shipment2 tenderItem;

    public ReceiptMenuItemLine getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(ReceiptMenuItemLine menuItem) {
        this.menuItem = menuItem;
    }

    public Report getComboItem() {
        return comboItem;
    }

    public void setComboItem(Report comboItem) {
        this.comboItem = comboItem;
    }

    public AddressHolder getDiscountItem() {
        return discountItem;
    }

    public void setDiscountItem(AddressHolder discountItem) {
        this.discountItem = discountItem;
    }

    public Price getServiceChargeItem() {
        return serviceChargeItem;
    }

    public void setServiceChargeItem(Price serviceChargeItem) {
        this.serviceChargeItem = serviceChargeItem;
    }

    public Shipment2 getTenderItem() {
        return tenderItem;
    }

    public void setTenderItem(Shipment2 tenderItem) {
        this.tenderItem = tenderItem;
    }
}
