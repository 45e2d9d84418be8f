package app.ui;

import java.util.List;

/**
 * A menu as the menu parser reads it: its id, name, whether it is active, the image path, and its
 * categories (the menu's sections).
 */
public class MenuData {

    private Boolean active;
    private String id;
    private String name;
    private String imagePath;
    private List<DataRecord> categories;

    public Boolean getActive() { return active; }
    public void setActive(Boolean active) { this.active = active; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImagePath() { return imagePath; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
    public void setCategories(List<DataRecord> categories) { this.categories = categories; }

    public List<DataRecord> getSections() {
        return categories;
    }
}
