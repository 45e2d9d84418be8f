package app.ui;

import java.io.Serializable;
import java.util.List;

/** A modifier of a receipt item (LineItemJson). */
public class ReceiptItemModifier implements Serializable {
    private String name;
    private String price;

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

    private String itemId;
    private Long seat;
    private String referenceLine;
    private String quantity;
    private List<ItemCategory> categories;
    private Boolean voided;
    private Boolean taxable;
    private String fullPrice;
    private List<GeoLocation> discounts;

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

    public void setCategories(List<ItemCategory> categories) {
        this.categories = categories;
    }

    public void setVoided(Boolean voided) {
        this.voided = voided;
    }

    public void setTaxable(Boolean taxable) {
        this.taxable = taxable;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }

    public void setDiscounts(List<GeoLocation> discounts) {
        this.discounts = discounts;
    }
}
