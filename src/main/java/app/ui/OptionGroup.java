package app.ui;

import java.io.Serializable;
import java.util.List;

/** An option group of a menu item, as OptionGroupParser reads it. */
public class OptionGroup implements Serializable {
    private String name;
    private boolean canOrder;
    private String category;
    private boolean multiselect;
    private String tz;
    private List<FormOption> options;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isCanOrder() { return canOrder; }
    public void setCanOrder(boolean canOrder) { this.canOrder = canOrder; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public boolean isMultiselect() { return multiselect; }
    public void setMultiselect(boolean multiselect) { this.multiselect = multiselect; }
    public String getTz() { return tz; }
    public void setTz(String tz) { this.tz = tz; }
    public List<FormOption> getOptions() { return options; }
    public void setOptions(List<FormOption> options) { this.options = options; }
}
