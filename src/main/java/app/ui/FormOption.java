package app.ui;

import java.io.Serializable;

/** One option of an option group, as OptionJsonParser reads it. */
public class FormOption implements Serializable {
    private String name;
    private boolean isDefault;
    private boolean disabled;
    private String price;
    private String size;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isDefault() { return isDefault; }
    public void setDefault(boolean isDefault) { this.isDefault = isDefault; }
    public boolean isDisabled() { return disabled; }
    public void setDisabled(boolean disabled) { this.disabled = disabled; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
}
