package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * One item of a combo slot as the item parser reads it ("item" id, opt_qty, opt_credit,
 * all_opt_credit, upcharge, sizes), with the menu item it stands for, the sizes chosen for it and
 * its place in the combo list.
 */
public class ComboSlotItem implements Serializable {

    private String itemId;
    private int optQty;
    private double optCredit;
    private double allOptCredit;
    private double upcharge;
    private List<String> sizes;
    private Option item;
    private List<String> selectedArtworks;
    private int clickPosition;
    private int index;
    private boolean others;
    private boolean memo;
    private String separator;
    private Tag tag;
    private int position;
    private String value;

    public String getId() { return itemId; }
    public String getItemId() { return itemId; }
    public void setItemId(String itemId) { this.itemId = itemId; }
    public int getOptionQuantity() { return optQty; }
    public void setOptQty(int optQty) { this.optQty = optQty; }
    public double getOptionCredit() { return optCredit; }
    public void setOptCredit(double optCredit) { this.optCredit = optCredit; }
    public double getAllOptionCredit() { return allOptCredit; }
    public void setAllOptCredit(double allOptCredit) { this.allOptCredit = allOptCredit; }
    /** The upcharge is what choosing this item adds to the combo's price. */
    public double getExtraCharge() { return upcharge; }
    public double getPrice() { return upcharge; }
    public void setUpcharge(double upcharge) { this.upcharge = upcharge; }
    public List<String> getSizes() { return sizes; }
    public void setSizes(List<String> sizes) { this.sizes = sizes; }
    public Option getItem() { return item; }
    public Option getMenuItem() { return item; }
    public void setItem(Option item) { this.item = item; }
    public List<String> getSelectedArtworks() { return selectedArtworks; }
    public void setSelectedArtworks(List<String> selectedArtworks) { this.selectedArtworks = selectedArtworks; }
    public int getClickPosition() { return clickPosition; }
    public void setClickPosition(int clickPosition) { this.clickPosition = clickPosition; }
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public boolean isOthers() { return others; }
    public void setOthers(boolean others) { this.others = others; }
    public boolean isMemo() { return memo; }
    public void setMemo(boolean memo) { this.memo = memo; }
    public String getSeparator() { return separator; }
    public void setSeparator(String separator) { this.separator = separator; }
    public Tag getTag() { return tag; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    /** The entry's value: the one set, else the item id (an added entry has neither). */
    public String getValue() { return value != null ? value : itemId; }
    public void setValue(String value) { this.value = value; }
    public void setTag(Tag tag) { this.tag = tag; }
}
