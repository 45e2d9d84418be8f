package app.ui;

import java.io.Serializable;

/**
 * One image of a menu item or label: its url, description, file name, image group name (the
 * image area it is for) and whether it is the default image.
 */
public class MenuItemImage implements Serializable {

    private String url;
    private String description;
    private Boolean isDefault;
    private String fileName;
    private String groupName;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public Boolean getDefault() { return isDefault; }
    public void setDefault(Boolean isDefault) { this.isDefault = isDefault; }
    public String getFileName() { return fileName; }
    public void setFilename(String fileName) { this.fileName = fileName; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
}
