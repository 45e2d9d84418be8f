package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * One line item of an order ("items" or "products" entry): its name, price and quantity, and what
 * the order and receipt rows show of it (note, seat, modifiers, size, weight, its menu ids, the
 * slot it fills and its no-charge, void, complimentary, cart, price and partial marks).
 */
public class OrderItem implements Serializable {

    private String name;
    private String price;
    private long quantity;
    private String unitCode;
    private String extras;
    private String note;
    private String lastNote;
    private String seat;
    private List<ItemModifier> modifiers;
    private String size;
    private boolean noCharge;
    private boolean isVoid;
    private boolean complimentary;
    private boolean cart;
    private boolean isPrice;
    private boolean partial;
    private double weight;
    private String category;
    private String categoryId;
    private String itemId;
    private String menuItemId;
    private String slot;
    private String priceOverride;
    private long groupId;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public long getQuantity() { return quantity; }
    public void setQuantity(long quantity) { this.quantity = quantity; }
    public String getUnitCode() { return unitCode; }
    public void setUnitCode(String unitCode) { this.unitCode = unitCode; }
    public String getExtras() { return extras; }
    public void setExtras(String extras) { this.extras = extras; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public String getLastNote() { return lastNote; }
    public void setLastNote(String lastNote) { this.lastNote = lastNote; }
    public String getSeat() { return seat; }
    public void setSeat(String seat) { this.seat = seat; }
    public List<ItemModifier> getModifiers() { return modifiers; }
    public void setModifiers(List<ItemModifier> modifiers) { this.modifiers = modifiers; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public boolean isNoCharge() { return noCharge; }
    public void setNoCharge(boolean noCharge) { this.noCharge = noCharge; }
    public boolean isVoid() { return isVoid; }
    public void setVoid(boolean isVoid) { this.isVoid = isVoid; }
    public boolean isComplimentary() { return complimentary; }
    public void setComplimentary(boolean complimentary) { this.complimentary = complimentary; }
    public boolean isCart() { return cart; }
    public void setCart(boolean cart) { this.cart = cart; }
    public boolean isPrice() { return isPrice; }
    public void setIsPrice(boolean isPrice) { this.isPrice = isPrice; }
    public boolean isPartial() { return partial; }
    public void setPartial(boolean partial) { this.partial = partial; }
    public double getWeight() { return weight; }
    public void setWeight(double weight) { this.weight = weight; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public String getItemId() { return itemId; }
    public void setItemId(String itemId) { this.itemId = itemId; }
    public String getMenuItemId() { return menuItemId; }
    public void setMenuItemId(String menuItemId) { this.menuItemId = menuItemId; }
    public String getSlot() { return slot; }
    public void setSlot(String slot) { this.slot = slot; }
    public String getPriceOverride() { return priceOverride; }
    public void setPriceOverride(String priceOverride) { this.priceOverride = priceOverride; }
    public long getGroupId() { return groupId; }
    public void setGroupId(long groupId) { this.groupId = groupId; }
}
