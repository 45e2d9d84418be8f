package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * A menu item label ("menuitemlabels" entry): its code, name and images.
 */
public class MenuItemLabel implements Serializable {

    private String code;
    private String name;
    private List<MenuItemImage> images;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<MenuItemImage> getImages() { return images; }
    public void setImages(List<MenuItemImage> images) { this.images = images; }
}
