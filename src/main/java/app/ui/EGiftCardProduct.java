package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parcelable product item. Fields tagged with JsonName map to the JSON key of that name. Every
 * field, tagged or not, is written to and restored from the parcel.
 */
public class EGiftCardProduct implements Parcelable
{

    @Expose
    @SerializedName(value = "code")
    private String code;
    @Expose
    @SerializedName(value = "customerPriceEnabled")
    private Boolean customerPriceEnabled;
    @Expose
    @SerializedName(value = "initialPrice")
    private String initialPrice;
    @Expose
    @SerializedName(value = "itemType")
    private String itemType;
    @Expose
    @SerializedName(value = "label")
    private String label;
    @Expose
    @SerializedName(value = "plural")
    private String plural;
    @Expose
    @SerializedName(value = "priceList")
    private List<String> priceList = new ArrayList<String>();
    @Expose
    @SerializedName(value = "priceRangeHigh")
    private String priceRangeHigh;
    @Expose
    @SerializedName(value = "priceRangeLow")
    private String priceRangeLow;
    @Expose
    @SerializedName(value = "description")
    private String description;
    @Expose
    @SerializedName(value = "thumbnailImageUrl")
    private String thumbnailImageUrl;
    @Expose
    @SerializedName(value = "imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName(value = "price")
    private String price;
    @Expose
    @SerializedName(value = "styles")
    private List<CardOption> styles = new ArrayList<CardOption>();

    /**
     * These fields have no JsonName mapping, but they are still written to and read from the
     * parcel.
     */
    private int typeId;
    private Double amount;
    private Integer quantity;
    private String currency;
    private String notes;
    private String tags;
    private String refCode;
    private String reference;

    private int count;
    private String deliveryDate;
    private String recipientName;
    private String recipientEmail;
    private List<CardOption> selectedCards = new ArrayList<CardOption>();
    private Double otherAmount;
    private Integer selectedAmountIndex;
    private String senderName;
    private String message;
    private int sequence;

    public EGiftCardProduct() {
    }

    /**
     * Reads must follow writeToParcel in exactly the same order and with the same calls. One field
     * out of place shifts every later value and usually fails a cast.
     */
    protected EGiftCardProduct(Parcel in) {
        this.code = (String) in.readValue(String.class.getClassLoader());
        this.customerPriceEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.initialPrice = (String) in.readValue(String.class.getClassLoader());
        this.itemType = (String) in.readValue(String.class.getClassLoader());
        this.label = (String) in.readValue(String.class.getClassLoader());
        this.plural = (String) in.readValue(String.class.getClassLoader());
        // Fills the list already created by the field initializer rather than assigning a new one.
        in.readList(this.priceList, String.class.getClassLoader());
        this.priceRangeHigh = (String) in.readValue(String.class.getClassLoader());
        this.priceRangeLow = (String) in.readValue(String.class.getClassLoader());
        this.description = (String) in.readValue(String.class.getClassLoader());
        this.thumbnailImageUrl = (String) in.readValue(String.class.getClassLoader());
        this.imageUrl = (String) in.readValue(String.class.getClassLoader());
        this.price = (String) in.readValue(String.class.getClassLoader());
        in.readList(this.styles, CardOption.class.getClassLoader());
        // typeId was written as a boxed Integer; the cast returns it and it is unboxed into the
        // int field.
        this.typeId = (Integer) in.readValue(int.class.getClassLoader());
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.currency = (String) in.readValue(String.class.getClassLoader());
        this.notes = (String) in.readValue(String.class.getClassLoader());
        this.tags = (String) in.readValue(String.class.getClassLoader());
        this.refCode = (String) in.readValue(String.class.getClassLoader());
        this.reference = (String) in.readValue(String.class.getClassLoader());
        // count, like typeId, is boxed on write and unboxed here.
        this.count = (Integer) in.readValue(int.class.getClassLoader());
        this.deliveryDate = (String) in.readValue(String.class.getClassLoader());
        this.recipientName = (String) in.readValue(String.class.getClassLoader());
        this.recipientEmail = (String) in.readValue(String.class.getClassLoader());
        in.readList(this.selectedCards, CardOption.class.getClassLoader());
        this.otherAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.selectedAmountIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.senderName = (String) in.readValue(String.class.getClassLoader());
        this.message = (String) in.readValue(String.class.getClassLoader());
        this.sequence = (Integer) in.readValue(int.class.getClassLoader());
    }

    public String getCode() {
        return code;
    }

    public Boolean getCustomerPriceEnabled() {
        return customerPriceEnabled;
    }

    public List<String> getPriceList() {
        return priceList;
    }

    public String getPriceRangeHigh() {
        return priceRangeHigh;
    }

    public String getPriceRangeLow() {
        return priceRangeLow;
    }

    public String getPrice() {
        return price;
    }

    public List<CardOption> getStyles() {
        return styles;
    }

    public void setStyles(List<CardOption> styles) {
        this.styles = styles;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getRefCode() {
        return refCode;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getLabel() {
        return label;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getRecipientEmail() {
        return recipientEmail;
    }

    public void setRecipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    public List<CardOption> getSelectedCards() {
        return selectedCards;
    }

    public void setSelectedCards(List<CardOption> selectedCards) {
        this.selectedCards = selectedCards;
    }

    public Double getOtherAmount() {
        return otherAmount;
    }

    public void setOtherAmount(Double otherAmount) {
        this.otherAmount = otherAmount;
    }

    public Integer getSelectedAmountIndex() {
        return selectedAmountIndex;
    }

    public void setSelectedAmountIndex(int selectedAmountIndex) {
        this.selectedAmountIndex = selectedAmountIndex;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** 1-based place of the item in the stored cart; the order summary's group number. */
    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order of the Parcel constructor. Add or move a field in
        // both places together.
        dest.writeValue(code);
        dest.writeValue(customerPriceEnabled);
        dest.writeValue(initialPrice);
        dest.writeValue(itemType);
        dest.writeValue(label);
        dest.writeValue(plural);
        // Lists go through writeList, so the constructor must read them back with readList, not
        // readValue.
        dest.writeList(priceList);
        dest.writeValue(priceRangeHigh);
        dest.writeValue(priceRangeLow);
        dest.writeValue(description);
        dest.writeValue(thumbnailImageUrl);
        dest.writeValue(imageUrl);
        dest.writeValue(price);
        dest.writeList(styles);
        // The int is boxed to an Integer by writeValue.
        dest.writeValue(typeId);
        dest.writeValue(amount);
        dest.writeValue(quantity);
        dest.writeValue(currency);
        dest.writeValue(notes);
        dest.writeValue(tags);
        dest.writeValue(refCode);
        dest.writeValue(reference);
        dest.writeValue(count);
        dest.writeValue(deliveryDate);
        dest.writeValue(recipientName);
        dest.writeValue(recipientEmail);
        dest.writeList(selectedCards);
        dest.writeValue(otherAmount);
        dest.writeValue(selectedAmountIndex);
        dest.writeValue(senderName);
        dest.writeValue(message);
        dest.writeValue(sequence);
    }

    /**
     * None of the written values is a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creator that the platform uses to rebuild instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<EGiftCardProduct> CREATOR = new Parcelable.Creator<EGiftCardProduct>() {

        @Override
        public EGiftCardProduct createFromParcel(Parcel in) {
            return new EGiftCardProduct(in);
        }

        @Override
        public EGiftCardProduct[] newArray(int size) {
            return new EGiftCardProduct[size];
        }
    };
}
