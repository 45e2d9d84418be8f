package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One node of a menu hierarchy that the menu screen walks: a "group" (which holds more nodes) or a
 * "category" (which opens its item list).
 */
public class Category implements Serializable {

    private String id;
    private String name;
    private String description;
    private String type;
    private List<Category> children = new ArrayList<>();

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public List<Category> getChildren() { return children; }
    public void setChildren(List<Category> children) { this.children = children; }
}
