package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * The placed order in a ResultEnvelope: its number. As a cart line: a combo choice with its
 * group, child and sheet positions, source, name, item id, note and price.
 */
public class Order {
    @SerializedName("orderNumber")
    private Integer orderNumber;

    public Integer getOrderNumber() {
        return orderNumber;
    }

    private long groupPosition;
    private long childPosition;
    private long position;
    private long comboId;
    private String source;
    private String name;
    private String itemId;
    private String note;
    private double price;

    public long getGroupPosition() { return groupPosition; }
    public void setGroupPosition(long groupPosition) { this.groupPosition = groupPosition; }
    public long getPosition() { return position; }
    public void setPosition(long position) { this.position = position; }
    public void setChildPosition(long childPosition) { this.childPosition = childPosition; }
    public long getComboId() { return comboId; }
    public void setSource(String source) { this.source = source; }
    public void setName(String name) { this.name = name; }
    public String getItemId() { return itemId; }
    public void setItemId(String itemId) { this.itemId = itemId; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public void setPrice(double price) { this.price = price; }
}
