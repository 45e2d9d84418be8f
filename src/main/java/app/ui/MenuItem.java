/*
 * Holds a menu item's JSON-mapped data alongside screen state and selection values, with many
 * accessors that give other classes their own names for the same fields. Aliases share backing
 * fields, so a write through one name shows through the others, for example setKey and
 * getSelectedValue, or setPosition and getStepSize. Items move between components by Parcel,
 * through writeToParcel and the Parcel constructor, which must stay in step, or by Java
 * serialization. The copy constructor makes a shallow copy of a subset of fields. getValue can
 * change state on read.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class MenuItem implements Parcelable, Serializable {
    @SerializedName(value = "id") private long id;
    @SerializedName(value = "displayid") private String displayId;
    @SerializedName(value = "name") private String name;
    @SerializedName(value = "isdefault") private boolean isDefault;
    @SerializedName(value = "children") private boolean hasChildren;
    @SerializedName(value = "cost") private double cost;
    @SerializedName(value = "fields") private List<EmptyRecord> fields;
    @SerializedName(value = "menuitemlabels") private List<MenuItemLabel> menuItemLabels;
    @SerializedName(value = "basecalories") private String baseCalories;
    @SerializedName(value = "maxcalories") private String maxCalories;
    @SerializedName(value = "options") private String options;
    @SerializedName(value = "adjustsparentprice") private boolean adjustsParentPrice;
    @SerializedName(value = "modifiers") private List<ProductOption> modifiers;
    @SerializedName(value = "size") private String size;
    @SerializedName(value = "adjustsparentcalories") private boolean adjustsParentCalories;
    @SerializedName(value = "is_disabled") private boolean isDisabled;
    @SerializedName(value = "availability") private CalendarEvent availability;

    private String summary;
    private String title;
    private String subtitle;
    private String description;
    /**
     * Starts as "" rather than null; TextUtils.isEmpty treats both alike, so getValue's default
     * rule fires for either.
     */
    private String value = "";
    /**
     * Boxed so null can mean never set, apart from an explicit false; setCheckedValue always
     * leaves it non-null.
     */
    private Boolean checked = null;
    private double weight;
    private String tag = "";
    private boolean selected;
    private int backgroundResource = -1;
    private String extra = "";
    private String note;
    private int minSelect = 0;
    /**
     * Package-private, so other classes in app.ui can read or write it without the accessors; the
     * copy constructor carries it but it is not written to a Parcel, so an unparcelled item has 0.
     */
    int maxSelect = 0;
    private int sortOrder = 0;

    public MenuItem() {
    }

    /**
     * Shallow copy: fields, menuItemLabels, modifiers and availability are shared references, so
     * changing a list through the copy changes the original. value is copied raw, not through
     * getValue. summary, title, subtitle, description, checked, tag, selected, backgroundResource
     * and every member declared after CREATOR are not copied and keep their initial values, such
     * as tag "" and index -1.
     */
    public MenuItem(MenuItem other) {
        this.id = other.id;
        this.displayId = other.displayId;
        this.name = other.name;
        this.isDefault = other.isDefault;
        this.cost = other.cost;
        this.hasChildren = other.hasChildren;
        this.fields = other.fields;
        this.menuItemLabels = other.menuItemLabels;
        this.baseCalories = other.baseCalories;
        this.maxCalories = other.maxCalories;
        this.options = other.options;
        this.adjustsParentPrice = other.adjustsParentPrice;
        this.modifiers = other.modifiers;
        this.adjustsParentCalories = other.adjustsParentCalories;
        this.availability = other.availability;
        this.value = other.value;
        this.weight = other.weight;
        this.extra = other.extra;
        this.note = other.note;
        this.minSelect = other.minSelect;
        this.maxSelect = other.maxSelect;
        this.isDisabled = other.isDisabled;
        this.size = other.size;
        this.sortOrder = other.sortOrder;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getBackgroundResource() {
        return backgroundResource;
    }

    public void setBackgroundResource(int backgroundResource) {
        this.backgroundResource = backgroundResource;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    // A default item without an explicit value is stored and reported as "true".
    public String getValue() {
        // The write persists: once a default item has reported "true", calling setDefault(false)
        // still leaves "true" stored. Example: isDefault true and value null gives "true";
        // isDefault false and value "" gives "".
        if (isDefault && TextUtils.isEmpty(value)) {
            value = "true";
        }
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public CalendarEvent getAvailability() {
        return availability;
    }

    public void setAvailability(CalendarEvent availability) {
        this.availability = availability;
    }

    public List<ProductOption> getModifiers() {
        return modifiers;
    }

    public void setModifiers(List<ProductOption> modifiers) {
        this.modifiers = modifiers;
    }

    public long getId() {
        return id;
    }

    public int getMaxSelect() {
        return maxSelect;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public boolean hasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public void setFields(List<EmptyRecord> fields) {
        this.fields = fields;
    }

    public void setMenuItemLabels(List<MenuItemLabel> menuItemLabels) {
        this.menuItemLabels = menuItemLabels;
    }

    public String getBaseCalories() {
        return baseCalories;
    }

    public void setBaseCalories(String baseCalories) {
        this.baseCalories = baseCalories;
    }

    public String getMaxCalories() {
        return maxCalories;
    }

    public void setMaxCalories(String maxCalories) {
        this.maxCalories = maxCalories;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setAdjustsParentPrice(boolean adjustsParentPrice) {
        this.adjustsParentPrice = adjustsParentPrice;
    }

    public void setAdjustsParentCalories(boolean adjustsParentCalories) {
        this.adjustsParentCalories = adjustsParentCalories;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getMinSelect() {
        return minSelect;
    }

    public void setMinSelect(int minSelect) {
        this.minSelect = minSelect;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes must match the Parcel constructor's reads in the same order and types; adding,
        // dropping or swapping one shifts every later read. Booleans go out as one byte, 1 or 0.
        // weight, maxSelect, size and all fields not listed here are not written, so an
        // unparcelled item has them at their initial values, such as weight 0.0 and index -1.
        dest.writeLong(this.id);
        dest.writeString(this.displayId);
        dest.writeString(this.name);
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.cost);
        dest.writeByte(this.hasChildren ? (byte) 1 : (byte) 0);
        // writeList records each element's type with it, which is why the reading side passes a
        // class loader for the element class.
        dest.writeList(this.fields);
        dest.writeList(this.menuItemLabels);
        dest.writeString(this.baseCalories);
        dest.writeString(this.maxCalories);
        dest.writeString(this.options);
        dest.writeByte(this.adjustsParentPrice ? (byte) 1 : (byte) 0);
        // writeTypedList stores no class names, so the reader needs ProductOption.CREATOR; a null
        // list is written as a -1 length and comes back as null from createTypedArrayList.
        dest.writeTypedList(this.modifiers);
        dest.writeByte(this.adjustsParentCalories ? (byte) 1 : (byte) 0);
        // availability goes through Java serialization as one object, so CalendarEvent has to be
        // Serializable for this call and for the cast on the read side.
        dest.writeSerializable(this.availability);
        dest.writeString(this.value);
        dest.writeString(this.extra);
        dest.writeString(this.note);
        dest.writeInt(this.minSelect);
        dest.writeByte(this.isDisabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sortOrder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected MenuItem(Parcel in) {
        this.id = in.readLong();
        this.displayId = in.readString();
        this.name = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 written.
        this.isDefault = in.readByte() != 0;
        this.cost = in.readDouble();
        this.hasChildren = in.readByte() != 0;
        // readList fills the list passed in and cannot replace it, so fields and menuItemLabels
        // are non-null ArrayLists after unparcelling.
        this.fields = new ArrayList<EmptyRecord>();
        in.readList(this.fields, EmptyRecord.class.getClassLoader());
        this.menuItemLabels = new ArrayList<MenuItemLabel>();
        in.readList(this.menuItemLabels, MenuItemLabel.class.getClassLoader());
        this.baseCalories = in.readString();
        this.maxCalories = in.readString();
        this.options = in.readString();
        this.adjustsParentPrice = in.readByte() != 0;
        this.modifiers = in.createTypedArrayList(ProductOption.CREATOR);
        this.adjustsParentCalories = in.readByte() != 0;
        this.availability = (CalendarEvent) in.readSerializable();
        this.value = in.readString();
        this.extra = in.readString();
        this.note = in.readString();
        this.minSelect = in.readInt();
        this.isDisabled = in.readByte() != 0;
        this.sortOrder = in.readInt();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild items from a Parcel; newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<MenuItem> CREATOR = new Creator<MenuItem>() {
        @Override
        public MenuItem createFromParcel(Parcel source) {
            return new MenuItem(source);
        }

        @Override
        public MenuItem[] newArray(int size) {
            return new MenuItem[size];
        }
    };

    // The names the option parser and the option screens use for the members above.
    public List<ProductOption> getNestedOptions() {
        // getNestedOptions, getSubOptions, getChildren and getLinkedOptions all return the same
        // modifiers list, so a change made through one shows in all.
        return getModifiers();
    }

    /** A choice's price is its cost. */
    public double getPrice() {
        return getCost();
    }

    /**
     * setPrice writes cost, the same field getPrice, getCost, getExtraPrice and getDetail read.
     */
    public void setPrice(double price) {
        setCost(price);
    }

    // The names the option adapters use: the nested option groups, the row's seek bar progress
    // and quantity, and its selection as the text "true" or "false".
    private int quantity;
    /**
     * quantity and progress live only in memory: neither the copy constructor nor the Parcel code
     * carries them, so both start at 0 in a copy or an unparcelled item.
     */
    private int progress;
    private String addsAmount;
    private String addsUnit;

    public List<ProductOption> getSubOptions() {
        return modifiers;
    }

    /**
     * Customizable is the JSON "children" flag, not a check on whether modifiers holds anything.
     */
    public boolean isCustomizable() {
        return hasChildren;
    }

    public boolean isDefaultSelected() {
        return isDefault;
    }

    public String getSelected() {
        // Reports the boolean selected as "true" or "false"; the String overload below is its
        // inverse.
        return String.valueOf(selected);
    }

    public void setSelected(String selected) {
        // Boolean.parseBoolean ignores case and maps everything else, null included, to false:
        // "TRUE" selects, while "yes" and null deselect.
        this.selected = Boolean.parseBoolean(selected);
    }

    public String getCalories() {
        // Returns only baseCalories; maxCalories is read through getLabelB or getSmallPrice.
        return baseCalories;
    }

    public String getAddsAmount() {
        return addsAmount;
    }

    public String getAddsUnit() {
        return addsUnit;
    }

    public CalendarEvent getStatus() {
        return availability;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    // The members the menu parser (MenuCategoryItemParser) sets from its three layouts.
    private boolean active;
    private String image;
    private String abbreviation;
    private String alias;
    private int sequence;
    private List<SelectionMenuItem> selectionItems;
    private String itemId;
    private List<String> imageUrls;
    private List<OptionGroup> optionGroups;
    private boolean alcohol;
    private boolean soldOut;
    private boolean canOrder;
    private List<MenuItemSlot> itemSlots;
    private ArrayList<NamedAmount> prices;
    private String priceText;
    private boolean comboOnly;
    private boolean skipSteps;
    private boolean skipPopup;
    private boolean useStepDescription;
    private String sessionId;
    private String caloriesSeparator;
    private long chainProductId;
    private long startHour;
    private long endHour;
    private long maximumQuantity;
    private long minimumQuantity;
    private List<MenuItemImage> itemImages;
    private String displayImage;
    // The choice parser (ChoiceParser) sets these two.
    private String portion;
    private String amount;

    public void setActive(boolean active) { this.active = active; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public void setAbbreviation(String abbreviation) { this.abbreviation = abbreviation; }
    public void setAlias(String alias) { this.alias = alias; }
    public void setSequence(int sequence) { this.sequence = sequence; }
    public void setSelectionItems(List<SelectionMenuItem> selectionItems) { this.selectionItems = selectionItems; }
    /**
     * itemId is a separate String and leaves the numeric id from getId untouched.
     */
    public void setItemId(String itemId) { this.itemId = itemId; }
    public void setImageUrls(List<String> imageUrls) { this.imageUrls = imageUrls; }
    public void setOptionGroups(List<OptionGroup> optionGroups) { this.optionGroups = optionGroups; }
    public void setAlcohol(boolean alcohol) { this.alcohol = alcohol; }
    public void setSoldOut(boolean soldOut) { this.soldOut = soldOut; }
    public void setCanOrder(boolean canOrder) { this.canOrder = canOrder; }
    public void setItemSlots(List<MenuItemSlot> itemSlots) { this.itemSlots = itemSlots; }
    public void setPrices(ArrayList<NamedAmount> prices) { this.prices = prices; }
    public void setPriceText(String priceText) { this.priceText = priceText; }
    public void setComboOnly(boolean comboOnly) { this.comboOnly = comboOnly; }
    public void setSkipSteps(boolean skipSteps) { this.skipSteps = skipSteps; }
    public void setSkipPopup(boolean skipPopup) { this.skipPopup = skipPopup; }
    public void setUseStepDescription(boolean useStepDescription) { this.useStepDescription = useStepDescription; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public void setCaloriesSeparator(String caloriesSeparator) { this.caloriesSeparator = caloriesSeparator; }
    public void setChainProductId(long chainProductId) { this.chainProductId = chainProductId; }
    public void setStartHour(long startHour) { this.startHour = startHour; }
    public void setEndHour(long endHour) { this.endHour = endHour; }
    public void setMaximumQuantity(long maximumQuantity) { this.maximumQuantity = maximumQuantity; }
    public void setMinimumQuantity(long minimumQuantity) { this.minimumQuantity = minimumQuantity; }
    public void setItemImages(List<MenuItemImage> itemImages) { this.itemImages = itemImages; }
    public void setDisplayImage(String displayImage) { this.displayImage = displayImage; }
    /**
     * getPortion returns selectedType, not this field, so a value set here is not what getPortion
     * reports.
     */
    public void setPortion(String portion) { this.portion = portion; }
    public void setAmount(String amount) { this.amount = amount; }

    // The names the option picker (SectionPickerActivity) uses: the item's availability, its
    // default flag as text, and the values chosen for it.
    private List<String> values;

    /**
     * setEvent writes availability, the same field setAvailability writes and getAvailability and
     * getStatus read.
     */
    public void setEvent(CalendarEvent event) { this.availability = event; }
    /**
     * String.valueOf gives "true" or "false" from the JSON default flag.
     */
    public String getDefaultFlag() { return String.valueOf(isDefault); }
    public List<String> getValues() { return values; }
    public void setValues(List<String> values) { this.values = values; }

    // The names the choice list adapter (ChoiceListAdapter) uses: the price and calorie labels
    // above, the photo index (-1 before one is picked), the slider step, the pizza half picked,
    // the selection text and the size the row belongs under.
    private int index = -1;
    /**
     * setPosition writes this field and getStepSize reads it back.
     */
    private int position;
    private boolean fixed;
    private String parentName;
    private String selectedType;
    /**
     * Starts as ""; getKey and setKey share it with getSelectedValue and setSelectedValue.
     */
    private String selectedValue = "";

    /**
     * getLabelA and getLargePrice both return baseCalories, getLabelB and getSmallPrice both
     * return maxCalories, and getSeparator and getPriceSeparator both return caloriesSeparator,
     * which setCaloriesSeparator sets.
     */
    public double getExtraPrice() { return cost; }
    public String getLabelA() { return baseCalories; }
    public String getLabelB() { return maxCalories; }
    public String getSeparator() { return caloriesSeparator; }
    /**
     * Required is the JSON "isdefault" flag, the same value isDefault, isDefaultSelected and
     * getDefaultFlag report.
     */
    public boolean isRequired() { return isDefault; }
    /**
     * Boolean.valueOf gives TRUE only for "true" in any case: "True" checks, while "on" or null
     * unchecks, and either way checked stops being null.
     */
    public void setCheckedValue(String checked) { this.checked = Boolean.valueOf(checked); }
    public int getIndex() { return index; }
    /**
     * getIndex/setIndex and getPhotoIndex/setPhotoIndex share index, which stays -1 until one of
     * the setters runs.
     */
    public void setIndex(int index) { this.index = index; }
    public int getStepSize() { return position; }
    public void setPosition(int position) { this.position = position; }
    public boolean isFixed() { return fixed; }
    public String getParentName() { return parentName; }
    public String getSelectedType() { return selectedType; }
    public void setSelectedType(String selectedType) { this.selectedType = selectedType; }
    public String getSelectedValue() { return selectedValue; }
    public void setSelectedValue(String selectedValue) { this.selectedValue = selectedValue; }

    // The names the checkable option adapter (CheckableExpandableAdapter) uses for the members
    // above, and the credit state it keeps on a row.
    private double credit;
    private boolean included;
    private boolean portionSelected;
    private String amountState;
    private String checkState;
    private String optionState;

    public double getDetail() { return cost; }
    public String getLargePrice() { return baseCalories; }
    public String getSmallPrice() { return maxCalories; }
    public String getPriceSeparator() { return caloriesSeparator; }
    /**
     * getMode reads size and isHidden reads isDisabled, the same values getSize and isDisabled
     * give.
     */
    public String getMode() { return size; }
    public String getPortion() { return selectedType; }
    public boolean isHidden() { return isDisabled; }
    /**
     * getCount is quantity, the value setQuantity stores.
     */
    public int getCount() { return quantity; }
    public String getKey() { return selectedValue; }
    public void setKey(String key) { this.selectedValue = key; }
    /**
     * Reading the state goes through getValue, so it can store "true" on a default item; write
     * sets value directly, and after write(null) a default item still reads back "true".
     */
    public String getState() { return getValue(); }
    public void write(String state) { setValue(state); }
    /**
     * Gives the same "true" or "false" text as getSelected.
     */
    public String getSelectable() { return getSelected(); }
    public List<ProductOption> getChildren() { return modifiers; }
    public List<ProductOption> getLinkedOptions() { return modifiers; }
    public int getPhotoIndex() { return index; }
    public void setPhotoIndex(int index) { this.index = index; }
    public String getAmount() { return amount; }
    public double getCredit() { return credit; }
    public boolean isIncluded() { return included; }
    public void setPortionSelected(boolean portionSelected) { this.portionSelected = portionSelected; }
    public String getAmountState() { return amountState; }
    public void setAmountState(String amountState) { this.amountState = amountState; }
    public String getCheckState() { return checkState; }
    public void setCheckState(String checkState) { this.checkState = checkState; }
    public String getOptionState() { return optionState; }
    public void setOptionState(String optionState) { this.optionState = optionState; }
}
