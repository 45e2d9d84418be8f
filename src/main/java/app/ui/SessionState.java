/*
 * Serializable holder of one entry's fields: category, label, active flag, id and an
 * AppliedGiftCard record. It also has public name, code, description, value and title strings and
 * a package-private list of items. Each field has a getter and a setter, and getNumber returns the
 * same code field as getCode.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionState implements Serializable {
    private java.lang.String category;
    private java.lang.String label;
    private boolean active;
    private java.lang.String id;
    /**
     * Java serialization writes this record along with the object, so a non-null AppliedGiftCard
     * must itself be serializable or writing fails with NotSerializableException.
     */
    private AppliedGiftCard measureRecord;
    /**
     * These five strings are public, so any code can change them directly without going through
     * their setters.
     */
    public java.lang.String name;
    public java.lang.String code;
    public java.lang.String description;
    public java.lang.String value;
    public java.lang.String title;
    /**
     * Package-private and typed as ArrayList; getItems returns this same instance, so changes made
     * through it alter this object's state.
     */
    ArrayList<java.lang.String> items;

    public java.lang.String getId() {
        return id;
    }

    public void setId(java.lang.String id) {
        this.id = id;
    }

    public AppliedGiftCard getMeasureRecord() {
        return measureRecord;
    }

    public void setMeasureRecord(AppliedGiftCard measureRecord) {
        this.measureRecord = measureRecord;
    }


    public java.lang.String getName() {
        return name;
    }

    public void setName(java.lang.String name) {
        this.name = name;
    }

    public java.lang.String getCode() {
        return code;
    }

    public void setCode(java.lang.String code) {
        this.code = code;
    }

    /** The number shown (last four) in SelectableCardListAdapter's rows: the code. */
    public java.lang.String getNumber() {
        return code;
    }

    public java.lang.String getDescription() {
        return description;
    }

    public void setDescription(java.lang.String description) {
        this.description = description;
    }

    public java.lang.String getValue() {
        return value;
    }

    public void setValue(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String getTitle() {
        return title;
    }

    public void setTitle(java.lang.String title) {
        this.title = title;
    }

    public ArrayList<java.lang.String> getItems() {
        return items;
    }

    public void setItems(ArrayList<java.lang.String> items) {
        this.items = items;
    }

    public java.lang.String getCategory() {
        return category;
    }

    public void setCategory(java.lang.String category) {
        this.category = category;
    }

    public java.lang.String getLabel() {
        return label;
    }

    public void setLabel(java.lang.String label) {
        this.label = label;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * active is a primitive boolean, so it is false until it is set.
     */
    public void setActive(boolean active) {
        this.active = active;
    }
}
