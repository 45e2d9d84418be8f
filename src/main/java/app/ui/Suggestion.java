package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * A menu item offered in the suggestion sheet: its key, title, description (nutrition text) and
 * tags.
 */
public class Suggestion implements Serializable {

    private String key;
    private String title;
    private String description;
    private List<String> tags;

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public List<String> getTags() { return tags; }
    public void setTags(List<String> tags) { this.tags = tags; }
}
