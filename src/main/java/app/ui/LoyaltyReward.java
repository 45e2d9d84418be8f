package app.ui;

import java.io.Serializable;

/**
 * A loyalty reward or offer that can be applied to a basket, as the offer parser reads it
 * (rewardid/id, key, label/name, description, fineprint, amount, value, quantities, expiration
 * date, membership and vendor references, ...), with whether the user has checked/selected it in
 * the reward list. The reward lists read it under their own names: the title is the label, the
 * detail the description, the expiry date the expiration date, the price the value.
 */
public class LoyaltyReward implements Serializable {

    private long rewardId;
    private String key;
    private String label;
    private String subtitle;
    private String description;
    private String finePrint;
    private String imageUrl;
    private String type;
    private String items;
    private String categories;
    private String expirationDate;
    private String externalReference;
    private String validMinutes;
    private String vendorRefs;
    private String quantityRedeemed;
    private double amount;
    private long value;
    private long quantityApplied;
    private double quantityAvailable;
    private long membershipId;
    private long reference;
    private boolean applied;
    private boolean availableOnline;
    private boolean availableOffline;
    private boolean checked;
    private boolean selected;
    private boolean highlighted;
    private boolean isDefault;
    private String selectionKey;

    public long getId() { return rewardId; }
    public void setId(long id) { this.rewardId = id; }
    public void setRewardId(long rewardId) { this.rewardId = rewardId; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getCode() { return key; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getTitle() { return label; }
    public void setTitle(String title) { this.label = title; }
    public String getName() { return label; }
    public String getText() { return label; }
    public String getSubtitle() { return subtitle; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getDetail() { return description; }
    public void setFinePrint(String finePrint) { this.finePrint = finePrint; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public void setType(String type) { this.type = type; }
    public void setItems(String items) { this.items = items; }
    public void setCategories(String categories) { this.categories = categories; }
    public String getExpiryDate() { return expirationDate; }
    public void setExpirationDate(String expirationDate) { this.expirationDate = expirationDate; }
    public void setExternalReference(String externalReference) { this.externalReference = externalReference; }
    public void setValidMinutes(String validMinutes) { this.validMinutes = validMinutes; }
    public void setVendorRefs(String vendorRefs) { this.vendorRefs = vendorRefs; }
    public void setQuantityRedeemed(String quantityRedeemed) { this.quantityRedeemed = quantityRedeemed; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public long getPrice() { return value; }
    public void setValue(long value) { this.value = value; }
    public void setQuantityApplied(long quantityApplied) { this.quantityApplied = quantityApplied; }
    public void setQuantityAvailable(double quantityAvailable) { this.quantityAvailable = quantityAvailable; }
    public long getMembershipId() { return membershipId; }
    public void setMembershipId(long membershipId) { this.membershipId = membershipId; }
    public long getReferenceId() { return reference; }
    public void setReference(long reference) { this.reference = reference; }
    public void setApplied(boolean applied) { this.applied = applied; }
    public void setAvailableOnline(boolean availableOnline) { this.availableOnline = availableOnline; }
    public void setAvailableOffline(boolean availableOffline) { this.availableOffline = availableOffline; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public void setCheckedValue(String checked) { this.checked = "true".equalsIgnoreCase(checked); }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public void setHighlighted(boolean highlighted) { this.highlighted = highlighted; }
    public boolean isDefault() { return isDefault; }
    public String getSelectionKey() { return selectionKey; }
    public void setSelectionKey(String selectionKey) { this.selectionKey = selectionKey; }
    public long getValue() { return value; }
    public void setDefault(boolean isDefault) { this.isDefault = isDefault; }
    public void setCategory(String category) { this.categories = category; }

    /** Readies the reward for the reward list, which keys its rows by the reward's key. */
    public void prepare() {
        selectionKey = key;
    }
}
