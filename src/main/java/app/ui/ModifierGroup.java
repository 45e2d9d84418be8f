package app.ui;

import java.io.Serializable;
import java.util.List;

/** A selection (modifier) group of a menu item, as ModifierGroupParser reads it. */
public class ModifierGroup implements Serializable {
    private String name;
    private int sequence;
    private int disallowFrontEnd;
    private long disallowBackEnd;
    private String inputType;
    private String maxSelections;
    private String minSelections;
    private String maxQuantity;
    private String minQuantity;
    private List<CatalogEntry> subItems;
    /** What the option screens have selected in this group so far; not parsed. */
    private int selectedCount;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getSequence() { return sequence; }
    public void setSequence(int sequence) { this.sequence = sequence; }
    public int getDisallowFrontEnd() { return disallowFrontEnd; }
    public void setDisallowFrontEnd(int disallowFrontEnd) { this.disallowFrontEnd = disallowFrontEnd; }
    public long getDisallowBackEnd() { return disallowBackEnd; }
    public void setDisallowBackEnd(long disallowBackEnd) { this.disallowBackEnd = disallowBackEnd; }
    public String getInputType() { return inputType; }
    public void setInputType(String inputType) { this.inputType = inputType; }
    public String getMaxSelections() { return maxSelections; }
    public void setMaxSelections(String maxSelections) { this.maxSelections = maxSelections; }
    public String getMinSelections() { return minSelections; }
    public void setMinSelections(String minSelections) { this.minSelections = minSelections; }
    public String getMaxQuantity() { return maxQuantity; }
    public void setMaxQuantity(String maxQuantity) { this.maxQuantity = maxQuantity; }
    public String getMinQuantity() { return minQuantity; }
    public void setMinQuantity(String minQuantity) { this.minQuantity = minQuantity; }
    public List<CatalogEntry> getSubItems() { return subItems; }
    public void setSubItems(List<CatalogEntry> subItems) { this.subItems = subItems; }

    // The option screens (SelectionActivity, OptionGroupAdapter) read the parsed fields under these names.
    public String getTitle() { return name; }
    public String getType() { return inputType; }
    public String getQuantityType() { return inputType; }
    public String getMaxSelection() { return maxSelections; }
    public String getMinSelection() { return minSelections; }
    public String getCount() { return maxQuantity; }
    public String getDefaultQuantity() { return minQuantity; }
    public List<CatalogEntry> getOptions() { return subItems; }
    public List<CatalogEntry> getItems() { return subItems; }
    public int getSelectedCount() { return selectedCount; }
    public void setSelectedCount(int selectedCount) { this.selectedCount = selectedCount; }
}
