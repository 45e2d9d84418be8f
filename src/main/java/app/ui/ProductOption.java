/*
 * Models one option group of a menu item: its limits, flags and choices, filled from JSON by Gson
 * through the @SerializedName keys or by setters, and carried between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor move a fixed subset of fields in the same
 * order, so every other field comes back with its default after unparceling. Most methods are
 * accessors under several names over the same fields, so a write through one name shows up through
 * all the others.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

//该类包含点菜要求的所有参数
// response required fields 是菜单的选项
public class ProductOption implements Parcelable, Serializable {
    private MenuCategory category; //选项类别
    private int position=0; //选项的位置
    private String title; //选项标题
    @SerializedName(value = "option_conditions")
    private List<List<OptionValue>> optionConditions; //一些选项依赖于其它选择。这反映了这一点
    /**
     * Gson matches unannotated fields like this one on the field name itself; enabled also travels
     * through the Parcel, while visible, selected and selectedIndex do not.
     */
    private boolean enabled;
    @SerializedName(value = "id")  private long id;  //选项的id
    @SerializedName(value = "description") private String description; //选项的描述
    @SerializedName(value = "mandatory") private boolean mandatory; //此标志反映选项是否是强制性的。
    @SerializedName(value = "options") private List<MenuItem> options;
    @SerializedName(value = "parentchoiceid") private String parentChoiceId;
    /**
     * The selection and quantity limits stay as the raw JSON text, so readers parse them
     * themselves; hasLimit treats an empty value or the text "null" as having no maximum.
     */
    @SerializedName(value = "minselects") private String minSelects; //选择的最小子项
    @SerializedName(value = "maxselects") private String maxSelects; //选择的最大子项
    @SerializedName(value = "minaggregatequantity") private String minAggregateQuantity; //选择的最小值。最少金额
    @SerializedName(value = "maxaggregatequantity") private String maxAggregateQuantity;//选择的最多金额
    @SerializedName(value = "minchoicequantity") private String minChoiceQuantity; //选择的最小数量
    @SerializedName(value = "maxchoicequantity") private String maxChoiceQuantity; //选择的最大数量
    @SerializedName(value = "supportschoicequantities") private boolean supportsChoiceQuantities; //是否支持选择数量
    @SerializedName(value = "pizzaAllowDoubling") private boolean allowDoubling; //选择的允许加倍。只影响披萨选择
    @SerializedName(value = "quantities") private boolean quantities; //true意味着我们可以为同一项多次选择
    private boolean visible;
    private boolean selected;
    private List<String> choiceIds; //包含的选择id列表
    private int selectedIndex = -1;

    @SerializedName(value = "categoryType")
    private String categoryType = "";

    /**
     * Reads values in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side but not the other shifts every later read onto the wrong value. Booleans
     * arrive as bytes, and any nonzero byte means true.
     */
    protected ProductOption(Parcel in) {
        id = in.readLong();
        description = in.readString();
        mandatory = in.readByte() != 0;
        // createTypedArrayList builds each element with MenuItem.CREATOR and returns null when the
        // writer wrote a null list.
        options = in.createTypedArrayList(MenuItem.CREATOR);
        parentChoiceId = in.readString();
        minSelects = in.readString();
        maxSelects = in.readString();
        minAggregateQuantity = in.readString();
        maxAggregateQuantity = in.readString();
        minChoiceQuantity = in.readString();
        maxChoiceQuantity = in.readString();
        supportsChoiceQuantities = in.readByte() != 0;
        enabled = in.readByte() != 0;
        categoryType = in.readString();
        allowDoubling = in.readByte() != 0;
        quantities = in.readByte() != 0;
        choiceQuantityIncrement = in.readString();
    }

    /**
     * Used by Gson and by code that fills the object through setters; the field initializers still
     * apply, giving position 0, selectedIndex -1 and categoryType "".
     */
    public ProductOption() {

    }

    /**
     * An ordinary field even though it sits after the constructors; it is the step that getStep
     * returns and the last value in the Parcel.
     */
    @SerializedName(value = "choicequantityincrement")
    private String choiceQuantityIncrement;

    public MenuCategory getCategory() {
        return category;
    }

    public void setCategory(MenuCategory category) {
        this.category = category;
    }

    /**
     * Stores the key that getKey returns; code has no JSON annotation and is not written to the
     * Parcel.
     */
    public void setCode(String code) {
        this.code = code;
    }

    private String code;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<List<OptionValue>> getOptionConditions() {
        return optionConditions;
    }

    public void setOptionConditions(List<List<OptionValue>> optionConditions) {
        this.optionConditions = optionConditions;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public List<MenuItem> getOptions() {
        return options;
    }

    public void setOptions(List<MenuItem> options) {
        this.options = options;
    }

    public void setParentChoiceId(String parentChoiceId) {
        this.parentChoiceId = parentChoiceId;
    }

    public String getMinSelects() {
        return minSelects;
    }

    public void setMinSelects(String minSelects) {
        this.minSelects = minSelects;
    }

    public String getMaxSelects() {
        return maxSelects;
    }

    public void setMaxSelects(String maxSelects) {
        this.maxSelects = maxSelects;
    }

    public String getMinAggregateQuantity() {
        return minAggregateQuantity;
    }

    public void setMinAggregateQuantity(String minAggregateQuantity) {
        this.minAggregateQuantity = minAggregateQuantity;
    }

    public String getMaxAggregateQuantity() {
        return maxAggregateQuantity;
    }

    public void setMaxAggregateQuantity(String maxAggregateQuantity) {
        this.maxAggregateQuantity = maxAggregateQuantity;
    }

    public String getMinChoiceQuantity() {
        return minChoiceQuantity;
    }

    public void setMinChoiceQuantity(String minChoiceQuantity) {
        this.minChoiceQuantity = minChoiceQuantity;
    }

    public String getMaxChoiceQuantity() {
        return maxChoiceQuantity;
    }

    public void setMaxChoiceQuantity(String maxChoiceQuantity) {
        this.maxChoiceQuantity = maxChoiceQuantity;
    }

    public boolean isSupportsChoiceQuantities() {
        return supportsChoiceQuantities;
    }

    public void setSupportsChoiceQuantities(boolean supportsChoiceQuantities) {
        this.supportsChoiceQuantities = supportsChoiceQuantities;
    }

    public boolean isAllowDoubling() {
        return allowDoubling;
    }

    public void setAllowDoubling(boolean allowDoubling) {
        this.allowDoubling = allowDoubling;
    }

    public boolean isQuantities() {
        return quantities;
    }

    public void setQuantities(boolean quantities) {
        this.quantities = quantities;
    }

    public String getChoiceQuantityIncrement() {
        return choiceQuantityIncrement;
    }

    public void setChoiceQuantityIncrement(String choiceQuantityIncrement) {
        this.choiceQuantityIncrement = choiceQuantityIncrement;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    /**
     * Zero reports no special content, such as file descriptors, in the written Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 17 values in a fixed order that the Parcel constructor mirrors; title, position,
     * category, optionConditions, code, choiceIds, sizeConditions, multiselect and the
     * screen-state fields are left out, so they are default or null on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(description);
        // Each boolean goes in as a single byte, 1 for true and 0 for false, which the reader
        // turns back with != 0.
        dest.writeByte((byte) (mandatory ? 1 : 0));
        // A null choice list is written as a length of -1, which createTypedArrayList reads back
        // as null rather than as an empty list.
        dest.writeTypedList(options);
        dest.writeString(parentChoiceId);
        dest.writeString(minSelects);
        dest.writeString(maxSelects);
        dest.writeString(minAggregateQuantity);
        dest.writeString(maxAggregateQuantity);
        dest.writeString(minChoiceQuantity);
        dest.writeString(maxChoiceQuantity);
        dest.writeByte((byte) (supportsChoiceQuantities ? 1 : 0));
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(categoryType);
        dest.writeByte((byte) (allowDoubling ? 1 : 0));
        dest.writeByte((byte) (quantities ? 1 : 0));
        dest.writeString(choiceQuantityIncrement);
    }

    /**
     * Android looks this field up by name to rebuild instances; createFromParcel delegates to the
     * protected Parcel constructor, and newArray only allocates an array of the given size.
     */
    public static final Creator<ProductOption> CREATOR = new Creator<ProductOption>() {
        @Override
        public ProductOption createFromParcel(Parcel in) {
            return new ProductOption(in);
        }

        @Override
        public ProductOption[] newArray(int size) {
            return new ProductOption[size];
        }
    };

    public List<String> getChoiceIds() {
        return choiceIds;
    }

    public void setChoiceIds(List<String> choiceIds) {
        this.choiceIds = choiceIds;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    // The names the option parser and the option screens use for the members above, and the
    // keys the parser reads that the fields above lack (size_conditions, multiselect).
    private List<String> sizeConditions;
    private boolean multiselect;

    /** The option group's name: its title. */
    public String getName() {
        return title;
    }

    public void setName(String name) {
        this.title = name;
    }

    /**
     * isRequired mirrors mandatory and isOptional is its negation, so exactly one of the two is
     * true for any object.
     */
    public boolean isRequired() {
        return mandatory;
    }

    /**
     * getMinimum, getMinSelection, getSelectedQuantity, getFlagTwo and getCountText all return the
     * same minSelects text; getMaximum, getMaxAllowedQuantity, getFlagOne, getMaxSelection,
     * getMaxSize and getRestriction likewise share maxSelects.
     */
    public String getMinimum() {
        return minSelects;
    }

    public String getMaximum() {
        return maxSelects;
    }

    /**
     * setChoices replaces the same list that getOptions, getMenuItems and getItems return and that
     * writeToParcel sends.
     */
    public List<MenuItem> getChoices() {
        return options;
    }

    public void setChoices(List<MenuItem> choices) {
        this.options = choices;
    }

    public void setQuantitiesEnabled(boolean quantities) {
        this.quantities = quantities;
    }

    public void setOptionLevel(MenuCategory optionLevel) {
        this.category = optionLevel;
    }

    public List<String> getSizeConditions() {
        return sizeConditions;
    }

    public void setSizeConditions(List<String> sizeConditions) {
        this.sizeConditions = sizeConditions;
    }

    public boolean isMultiselect() {
        return multiselect;
    }

    public void setMultiselect(boolean multiselect) {
        this.multiselect = multiselect;
    }

    // The names the option adapters use: the choices as menu items, the per-choice quantity
    // limits and step (the seek bar's min, max and increment), and the adapter's running state.
    private int selectedTotal;
    /**
     * Written by both setModified and setChanged and read by isModified; neither it nor
     * selectedTotal goes into the Parcel.
     */
    private boolean modified;

    public List<MenuItem> getMenuItems() {
        return options;
    }

    public boolean isMultiSelect() {
        return multiselect;
    }

    public boolean isOptional() {
        return !mandatory;
    }

    public String getMaxAllowedQuantity() {
        return maxSelects;
    }

    /**
     * Returns the minSelects text, not a count of chosen items; getSelectedCount computes that
     * count from the choices.
     */
    public String getSelectedQuantity() {
        return minSelects;
    }

    public String getMinValue() {
        return minChoiceQuantity;
    }

    public String getMaxValue() {
        return maxChoiceQuantity;
    }

    public String getStep() {
        return choiceQuantityIncrement;
    }

    public int getSelectedTotal() {
        return selectedTotal;
    }

    public void setSelectedTotal(int selectedTotal) {
        this.selectedTotal = selectedTotal;
    }

    public boolean isModified() {
        return modified;
    }

    // The names the option picker (SectionPickerActivity) uses: the minimum as text, the type
    // ("quantityEnabled"), the sizes the option depends on, the option conditions, and the texts
    // of the conditions collected for the option.
    private List<String> values;

    public String getMinSelection() {
        return minSelects;
    }

    public String getSelectionType() {
        return categoryType;
    }

    public List<String> getLinkedKeys() {
        return sizeConditions;
    }

    public List<List<OptionValue>> getValueGroups() {
        return optionConditions;
    }

    /**
     * Creates the list on the first call, so values stays null until something is added; each call
     * appends, keeping duplicates in call order.
     */
    public void addValue(String value) {
        if (values == null) {
            values = new java.util.ArrayList<>();
        }
        values.add(value);
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    // The names the choice list adapter (ChoiceListAdapter) uses for the members above, and the
    // option's photos and flags it reads.
    private List<Photo> photos;
    private String defaultValue;
    private boolean locked;
    private boolean readOnly;
    private boolean standardSuffix;

    public List<MenuItem> getItems() { return options; }
    public String getType() { return categoryType; }
    public String getKey() { return code; }
    public String getDefaultText() { return description; }
    /**
     * getMax and getMin return the aggregate quantity limits, not the selection limits behind
     * getMaximum and getMinimum.
     */
    public String getMax() { return maxAggregateQuantity; }
    public String getMin() { return minAggregateQuantity; }
    public String getFlagOne() { return maxSelects; }
    public String getFlagTwo() { return minSelects; }
    public String getMaxSelection() { return maxSelects; }
    public String getMaxSize() { return maxSelects; }
    /**
     * TextUtils.isEmpty also covers null, and the text comparison ignores case; for example, "3"
     * gives true, while null, "" and "NULL" give false.
     */
    public boolean hasLimit() { return !TextUtils.isEmpty(maxSelects) && !maxSelects.equalsIgnoreCase("null"); }
    public boolean isMultiple() { return quantities; }
    /**
     * isSingleChoice, isCountable and isExclusive are all the negation of multiselect.
     */
    public boolean isSingleChoice() { return !multiselect; }
    public boolean isEditable() { return supportsChoiceQuantities; }
    public boolean isDisabled() { return !enabled; }
    /**
     * setChecked, setSelected and write(boolean) all set the same selected flag.
     */
    public void setChecked(boolean checked) { this.selected = checked; }
    public void setChanged(boolean changed) { this.modified = changed; }
    public int getCurrentPosition() { return selectedTotal; }
    public void setCurrentPosition(int position) { this.selectedTotal = position; }
    public int getCurrentValue() { return selectedTotal; }
    public void setCurrentValue(int value) { this.selectedTotal = value; }
    public List<Photo> getPhotos() { return photos; }
    public String getDefaultValue() { return defaultValue; }
    public boolean isLocked() { return locked; }
    public boolean isReadOnly() { return readOnly; }
    public boolean usesStandardSuffix() { return standardSuffix; }

    /** How many of the choices are marked selected ("true"). */
    public int getSelectedCount() {
        int count = 0;
        // A null choice list gives 0 and null entries are skipped; for example, choices whose
        // selected text is "true", "FALSE", null and "True" count as 2.
        if (options != null) {
            for (MenuItem item : options) {
                if (item != null && "true".equalsIgnoreCase(item.getSelected())) {
                    count++;
                }
            }
        }
        return count;
    }

    // The names the checkable option adapter (CheckableExpandableAdapter) uses for the members
    // above, and the two states of its own it keeps on a group (no parser fills them).
    private boolean portionEnabled;
    private boolean expanded;

    public String getKind() { return title; }
    public String getLabel() { return description; }
    /**
     * getValues returns sizeConditions, the same list as getLinkedKeys and getSizeConditions, not
     * the list that addValue fills.
     */
    public List<String> getValues() { return sizeConditions; }
    public String getMaxCount() { return maxChoiceQuantity; }
    public String getRestriction() { return maxSelects; }
    public String getCountText() { return minSelects; }
    public boolean isCountable() { return !multiselect; }
    public boolean isExclusive() { return !multiselect; }
    /**
     * Follows hasLimit rather than multiselect, so any object whose maxSelects is non-empty and
     * not "null" reports single selection even when multiselect is true.
     */
    public boolean isSingleSelection() { return hasLimit(); }
    public boolean isQuantityBased() { return quantities; }
    public boolean isSelectable() { return enabled; }
    /**
     * portionEnabled has no setter here, so this returns false unless Gson sets it by field name.
     */
    public boolean isPortionEnabled() { return portionEnabled; }
    public boolean isDefaultSelectionDisabled() { return readOnly; }
    public void write(boolean selected) { this.selected = selected; }
    public void setExpanded(boolean expanded) { this.expanded = expanded; }
}
