package app.ui;

import java.io.Serializable;
import java.util.List;

/** An item of a receipt line as ReceiptItemDetailParser reads it: name, price, modifiers and discounts. */
public class ReceiptItemDetail implements Serializable {
    private String name;
    private String price;
    private List<ReceiptItemModifier> modifiers;
    private List<AddressDetails> discounts;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<ReceiptItemModifier> getModifiers() {
        return modifiers;
    }

    public void setModifiers(List<ReceiptItemModifier> modifiers) {
        this.modifiers = modifiers;
    }

    public List<AddressDetails> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<AddressDetails> discounts) {
        this.discounts = discounts;
    }

    private String type;
    private String itemId;
    private Long seat;
    private String referenceLine;
    private String quantity;
    private Boolean taxable;
    private Boolean voided;
    private List<ItemCategory> categories;
    private String fullPrice;

    public void setType(String type) {
        this.type = type;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setSeat(Long seat) {
        this.seat = seat;
    }

    public void setReferenceLine(String referenceLine) {
        this.referenceLine = referenceLine;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setTaxable(Boolean taxable) {
        this.taxable = taxable;
    }

    public void setVoided(Boolean voided) {
        this.voided = voided;
    }

    public void setCategories(List<ItemCategory> categories) {
        this.categories = categories;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }
}
