package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One choice of a selection group, as SelectionChoiceParser reads it. */
public class CatalogEntry implements Serializable {
    private String id;
    private String name;
    private String description;
    private String frontEndDescription;
    private int sequence;
    private String quantity;
    private boolean isDefault;
    private double price;
    private String categoryId;
    private boolean availableOnline;
    private String portion;
    private String portionType;
    private String calorieDefault;
    private String showOnInvoice;
    private String showOnConfirmation;
    private ArrayList<String> modifierGroups;
    private List<CatalogEntry> subItems;
    private List<ModifierGroup> selectionGroups;
    private List<String> availability;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getFrontEndDescription() { return frontEndDescription; }
    public void setFrontEndDescription(String frontEndDescription) { this.frontEndDescription = frontEndDescription; }
    public int getSequence() { return sequence; }
    public void setSequence(int sequence) { this.sequence = sequence; }
    public String getQuantity() { return quantity; }
    public void setQuantity(String quantity) { this.quantity = quantity; }
    public boolean isDefault() { return isDefault; }
    public void setDefault(boolean isDefault) { this.isDefault = isDefault; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public boolean isAvailableOnline() { return availableOnline; }
    public void setAvailableOnline(boolean availableOnline) { this.availableOnline = availableOnline; }
    public String getPortion() { return portion; }
    public void setPortion(String portion) { this.portion = portion; }
    public String getPortionType() { return portionType; }
    public void setPortionType(String portionType) { this.portionType = portionType; }
    public String getCalorieDefault() { return calorieDefault; }
    public void setCalorieDefault(String calorieDefault) { this.calorieDefault = calorieDefault; }
    public String getShowOnInvoice() { return showOnInvoice; }
    public void setShowOnInvoice(String showOnInvoice) { this.showOnInvoice = showOnInvoice; }
    public String getShowOnConfirmation() { return showOnConfirmation; }
    public void setShowOnConfirmation(String showOnConfirmation) { this.showOnConfirmation = showOnConfirmation; }
    public ArrayList<String> getModifierGroups() { return modifierGroups; }
    public void setModifierGroups(ArrayList<String> modifierGroups) { this.modifierGroups = modifierGroups; }
    public List<CatalogEntry> getSubItems() { return subItems; }
    public void setSubItems(List<CatalogEntry> subItems) { this.subItems = subItems; }
    public List<ModifierGroup> getSelectionGroups() { return selectionGroups; }
    public void setSelectionGroups(List<ModifierGroup> selectionGroups) { this.selectionGroups = selectionGroups; }
    public List<String> getAvailability() { return availability; }
    public void setAvailability(List<String> availability) { this.availability = availability; }
}
