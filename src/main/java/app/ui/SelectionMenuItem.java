package app.ui;

import java.io.Serializable;
import java.util.List;

/** A menu item of the selection menu (MenuItemParser), with its sub-items, selection groups and suggested items. */
public class SelectionMenuItem implements Serializable {
    private String id;
    private String name;
    private boolean active;
    private String increment;
    private boolean taxable;
    private String image;
    private double price;
    private String description;
    private String frontEndDescription;
    private long minQuantity;
    private String alias;
    private boolean availableOnline;
    private int sequence;
    private String optionName;
    private long leadTime;
    private String calorieDefault;
    private String calorieMinimum;
    private String calorieMaximum;
    private String showOnInvoice;
    private String showOnConfirmation;
    private String dayParts;
    private List<SuggestedItemRef> suggestedItems;
    private List<ModifierGroup> selectionGroups;
    private List<String> availability;
    private List<SelectionMenuItem> subItems;
    private List<SelectionMenuItem> items;
    private double maxPrice;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isActive() { return active; }
    public void setActive(boolean active) { this.active = active; }
    public String getIncrement() { return increment; }
    public void setIncrement(String increment) { this.increment = increment; }
    public boolean isTaxable() { return taxable; }
    public void setTaxable(boolean taxable) { this.taxable = taxable; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getFrontEndDescription() { return frontEndDescription; }
    public void setFrontEndDescription(String frontEndDescription) { this.frontEndDescription = frontEndDescription; }
    public long getMinQuantity() { return minQuantity; }
    public void setMinQuantity(long minQuantity) { this.minQuantity = minQuantity; }
    public String getAlias() { return alias; }
    public void setAlias(String alias) { this.alias = alias; }
    public boolean isAvailableOnline() { return availableOnline; }
    public void setAvailableOnline(boolean availableOnline) { this.availableOnline = availableOnline; }
    public int getSequence() { return sequence; }
    public void setSequence(int sequence) { this.sequence = sequence; }
    public String getOptionName() { return optionName; }
    public void setOptionName(String optionName) { this.optionName = optionName; }
    public long getLeadTime() { return leadTime; }
    public void setLeadTime(long leadTime) { this.leadTime = leadTime; }
    public String getCalorieDefault() { return calorieDefault; }
    public void setCalorieDefault(String calorieDefault) { this.calorieDefault = calorieDefault; }
    public String getCalorieMinimum() { return calorieMinimum; }
    public void setCalorieMinimum(String calorieMinimum) { this.calorieMinimum = calorieMinimum; }
    public String getCalorieMaximum() { return calorieMaximum; }
    public void setCalorieMaximum(String calorieMaximum) { this.calorieMaximum = calorieMaximum; }
    public String getShowOnInvoice() { return showOnInvoice; }
    public void setShowOnInvoice(String showOnInvoice) { this.showOnInvoice = showOnInvoice; }
    public String getShowOnConfirmation() { return showOnConfirmation; }
    public void setShowOnConfirmation(String showOnConfirmation) { this.showOnConfirmation = showOnConfirmation; }
    public String getDayParts() { return dayParts; }
    public void setDayParts(String dayParts) { this.dayParts = dayParts; }
    public List<SuggestedItemRef> getSuggestedItems() { return suggestedItems; }
    public void setSuggestedItems(List<SuggestedItemRef> suggestedItems) { this.suggestedItems = suggestedItems; }
    public List<ModifierGroup> getSelectionGroups() { return selectionGroups; }
    /** The name the option screen reads the selection groups under. */
    public List<ModifierGroup> getGroups() { return selectionGroups; }
    public void setSelectionGroups(List<ModifierGroup> selectionGroups) { this.selectionGroups = selectionGroups; }
    public List<String> getAvailability() { return availability; }
    public void setAvailability(List<String> availability) { this.availability = availability; }
    public List<SelectionMenuItem> getSubItems() { return subItems; }
    public void setSubItems(List<SelectionMenuItem> subItems) { this.subItems = subItems; }
    public List<SelectionMenuItem> getItems() { return items; }
    public void setItems(List<SelectionMenuItem> items) { this.items = items; }
    public double getMaxPrice() { return maxPrice; }
    public void setMaxPrice(double maxPrice) { this.maxPrice = maxPrice; }
}
