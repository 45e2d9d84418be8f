package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A menu category (or category group) as the menu parser reads it: its title, image, type
 * ("category" or "group"), the records under it and its menu items.
 */
public class DataRecord implements Serializable {

    private String id;
    private String name;
    private String description;
    private String imageUrl;
    private String type;
    private String menuId;
    private boolean selected;
    private List<DataRecord> children = new ArrayList<>();
    private List<MenuItem> menuItems = new ArrayList<>();
    private List<Tag> tags;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getTitle() { return name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getMenuId() { return menuId; }
    public void setMenuId(String menuId) { this.menuId = menuId; }
    public List<DataRecord> getChildren() { return children; }
    public void setChildren(List<DataRecord> children) { this.children = children; }
    public List<MenuItem> getMenuItems() { return menuItems; }
    public void setMenuItems(List<MenuItem> menuItems) { this.menuItems = menuItems; }
    public List<Tag> getTags() { return tags; }
    public void setTags(List<Tag> tags) { this.tags = tags; }
    public boolean isSelected() { return selected; }

    /** Marks this record as the one the user picked. */
    public void onSelected() {
        selected = true;
    }
}
