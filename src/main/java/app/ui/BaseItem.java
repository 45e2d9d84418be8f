package app.ui;

import java.io.Serializable;

public class BaseItem implements Serializable {

    private static final long serialVersionUID = 1;

    private String title;
    private String description;
    private String imageUrl;

    private boolean enabled;
    private boolean required;

    /**
     * An Integer that may be null, while the two boolean flags read false when never set.
     */
    private Integer sortOrder;

    public BaseItem() {

    }

    /**
     * Copy constructor: a null source throws. Fields added by subclasses are left to the subclass
     * constructors.
     */
    public BaseItem(BaseItem baseItem) {
        setDescription(baseItem.getDescription());
        setTitle(baseItem.getTitle());
        setEnabled(baseItem.isEnabled());
        setImageUrl(baseItem.getImageUrl());
        setRequired(baseItem.isRequired());
        setSortOrder(baseItem.getSortOrder());
        setField(baseItem.getField());
        setLabel(baseItem.getLabel());
        setType(baseItem.getType());
        setFormat(baseItem.getFormat());
        setOnce(baseItem.getOnce());
        setMaxLength(baseItem.getMaxLength());
    }

    // A login/enroll form field as FieldParser reads it.
    private String field;
    private String label;
    private String type;
    private String format;
    private Boolean once;
    private Integer maxLength;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public Boolean getOnce() {
        return once;
    }

    public void setOnce(Boolean once) {
        this.once = once;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
