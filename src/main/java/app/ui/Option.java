package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A menu product as the product parser reads it: id, name, description, images, its option groups
 * and combo item slots, its sizes with their prices, and the flags for how its options are asked
 * (skip the popup, skip the steps, use the step description) and whether it is alcohol.
 */
public class Option implements Serializable {

    private String id;
    private String key;
    private String name;
    private String description;
    private String imagePath;
    private List<String> images;
    private List<ProductOption> optionGroups;
    private List<MenuItemSlot> itemSlots;
    private ArrayList<NamedAmount> artworks;
    private HashMap<String, List<String>> pizzaGroups;
    private double price;
    /** Whether choosing the product adds an upcharge. */
    public boolean hasUpcharge;
    private boolean alcohol;
    private boolean skipPopup;
    private boolean skipSteps;
    private boolean useStepDescription;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getKey() { return key != null ? key : id; }
    public void setKey(String key) { this.key = key; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getImagePath() { return imagePath; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
    public List<String> getImages() { return images; }
    public void setImages(List<String> images) { this.images = images; }
    /** Untyped, as GroupedItemAdapter reads each group as an OptionGroup. */
    public List getOptionGroups() { return optionGroups; }
    public List<ProductOption> getOptions() { return optionGroups; }
    public void setOptionGroups(List<ProductOption> optionGroups) { this.optionGroups = optionGroups; }
    public List<MenuItemSlot> getRecords() { return itemSlots; }
    public List<MenuItemSlot> getItems() { return itemSlots; }
    public void setItemSlots(List<MenuItemSlot> itemSlots) { this.itemSlots = itemSlots; }
    /** The sizes of the product, each with its price. */
    public ArrayList<NamedAmount> getArtworks() { return artworks; }
    public ArrayList<NamedAmount> getPrices() { return artworks; }
    public ArrayList<NamedAmount> getAmounts() { return artworks; }
    public void setArtworks(ArrayList<NamedAmount> artworks) { this.artworks = artworks; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public HashMap<String, List<String>> getPizzaGroups() { return pizzaGroups; }
    public void setPizzaGroups(HashMap<String, List<String>> pizzaGroups) { this.pizzaGroups = pizzaGroups; }
    public boolean isAlcohol() { return alcohol; }
    public void setAlcohol(boolean alcohol) { this.alcohol = alcohol; }
    public boolean isSkipPopup() { return skipPopup; }
    public void setSkipPopup(boolean skipPopup) { this.skipPopup = skipPopup; }
    public boolean isSkipSteps() { return skipSteps; }
    public void setSkipSteps(boolean skipSteps) { this.skipSteps = skipSteps; }
    public boolean isUseStepDescription() { return useStepDescription; }
    public void setUseStepDescription(boolean useStepDescription) { this.useStepDescription = useStepDescription; }
}
